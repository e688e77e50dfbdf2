/*
 * Loads the cover image embedded in a book file through CoverUtil and hands it to a CoverListener
 * as a Bitmap scaled to a requested size. The ImageView overload only reads the view's current
 * size and delegates to the size-based overload. That overload fetches the ZLImage and makes sure
 * a shared ZLAndroidImageManager exists. Proxy images are synchronized first, and the result is
 * delivered on the UI thread. Other images go straight to onCoverResult, which turns the image
 * into a Bitmap or reports failure.
 */
package com.lanvarix.reader.master;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import org.geometerplus.android.fbreader.util.AndroidImageSynchronizer;
import org.geometerplus.fbreader.Paths;
import org.geometerplus.fbreader.book.CoverUtil;
import org.geometerplus.fbreader.formats.PluginCollection;
import org.geometerplus.zlibrary.core.filesystem.ZLFile;
import org.geometerplus.zlibrary.core.image.ZLImage;
import org.geometerplus.zlibrary.core.image.ZLImageProxy;
import org.geometerplus.zlibrary.ui.android.image.ZLAndroidImageData;
import org.geometerplus.zlibrary.ui.android.image.ZLAndroidImageManager;

public class CoverMaster {

    public interface CoverListener {

        void onCoverSuccess(Bitmap bitmap);

        void onCoverFailure();

    }

    /**
     * The size is read at call time, and an unlaid-out view reports 0, which makes the delegate
     * return without any callback; a null view also gives no callback.
     */
    public static void getCover(String filepath, ImageView imageView, final Activity activity, final CoverListener listener) {
        if (imageView != null) {
            int width = imageView.getWidth();
            int height = imageView.getHeight();
            getCover(filepath, width, height, activity, listener);
        }
    }

    public static void getCover(final String filepath, final int width, final int height, final Activity activity, final CoverListener listener) {
        // If any of these checks fail, the method returns silently and the listener is never
        // called.
        if (!TextUtils.isEmpty(filepath) && width > 0 && height > 0 && activity != null && listener != null) {
            final AndroidImageSynchronizer synchronizer = new AndroidImageSynchronizer(activity);
            final PluginCollection pluginCollection = PluginCollection.Instance(Paths.systemInfo(activity));
            final ZLImage image = CoverUtil.getCover(ZLFile.createFileByPath(filepath), pluginCollection);
            // onCoverResult casts the result of Instance() to ZLAndroidImageManager, so a manager
            // must exist before any result is delivered; the new object is not kept here.
            if (ZLAndroidImageManager.Instance() == null) {
                new ZLAndroidImageManager();
            }
            if (image != null) {
                if (image instanceof ZLImageProxy) {
                    ((ZLImageProxy) image).startSynchronization(synchronizer, new Runnable() {
                        @Override
                        public void run() {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    onCoverResult(image, width, height, listener);
                                }
                            });
                        }
                    });
                } else {
                    // A non-proxy image is delivered synchronously on the caller's thread.
                    onCoverResult(image, width, height, listener);
                }
            } else {
                // Reached when the file yields no cover image.
                listener.onCoverFailure();
            }
        }
    }

    /**
     * Either missing image data or a null Bitmap from getBitmap(width, height) ends in
     * onCoverFailure, so each result produces exactly one callback.
     */
    private static void onCoverResult(ZLImage image, int width, int height, CoverListener listener) {
        ZLAndroidImageData imageData = ((ZLAndroidImageManager) ZLAndroidImageManager.Instance()).getImageData(image);
        if (imageData != null) {
            Bitmap bitmap = imageData.getBitmap(width, height);
            if (bitmap != null) {
                listener.onCoverSuccess(bitmap);
            } else {
                listener.onCoverFailure();
            }
        } else {
            listener.onCoverFailure();
        }
    }

}
