/*
 * Copies bundled font files from the assets "fonts" folder into the app's external "Fonts"
 * directory, and registers that directory as the font path. The copying runs on a new thread, so
 * init returns before any copy finishes.
 */
package org.geometerplus.android.fbreader.util;

import android.content.Context;

import com.lanvarix.reader.ReaderPrinter;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.apache.commons.io.FileUtils;
import org.geometerplus.fbreader.Paths;

public class FontManager {

    public static final String ASSETS_FONTS = "fonts";
    public static final String TARGET_FONTS = "Fonts";

    /**
     * Asset file names, not paths; each is read under ASSETS_FONTS and written under TARGET_FONTS
     * with the same name.
     */
    public static final ArrayList<String> FONTS = new ArrayList<>();

    static {
        FONTS.add("CEJK.OTF");
        FONTS.add("FZSS.TTF");
        FONTS.add("HGKT.TTF");
        FONTS.add("HGSX.TTF");
        FONTS.add("HGZYUAN.TTF");
        FONTS.add("HGSS.TTF");
        FONTS.add("HYYKH.TTF");
        FONTS.add("HGZY.TTF");
        FONTS.add("HGLB.TTF");
        FONTS.add("HGWTI.TTF");
    }

    public static void init(Context context) {
        init(context, FONTS);
    }

    public static void init(Context context, ArrayList<String> fonts) {
        // A null context or a null or empty list does nothing, not even setting the path option.
        if (context != null && fonts != null && fonts.size() > 0) {
            new Thread(() -> {
                ArrayList<String> paths = new ArrayList<>();
                paths.add(context.getExternalFilesDir(TARGET_FONTS).getPath());
                // The path is registered before copying, so it is set even while fonts are still
                // missing.
                Paths.FontPathOption.setValue(paths);
                for (int i = 0; i < fonts.size(); i++) {
                    ReaderPrinter.e("开始复制：" + fonts.get(i));
                    String fileName = fonts.get(i);
                    File targetFile = new File(context.getExternalFilesDir(TARGET_FONTS) + File.separator + fileName);
                    // Existing files are skipped, so repeated calls copy only what is absent.
                    if (!targetFile.exists()) {
                        InputStream inputStream;
                        try {
                            inputStream = context.getAssets().open(ASSETS_FONTS + File.separator + fileName);
                            FileUtils.copyInputStreamToFile(inputStream, targetFile);
                            ReaderPrinter.e("复制：" + fonts.get(i) + " 成功");
                        } catch (IOException e) {
                            ReaderPrinter.e("复制：" + fonts.get(i) + " 异常");
                            // A failed copy deletes any partial file, so a later init retries it.
                            targetFile.delete();
                            e.printStackTrace();
                        }
                    }
                }
            }).start();
        }
    }
}
