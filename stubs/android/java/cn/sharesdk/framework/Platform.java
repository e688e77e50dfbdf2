/*
 * Stand-in for MobTech's ShareSDK (cn.sharesdk.*, com.mob.MobSDK), which the registry does not
 * serve: a share platform. The WeChat platforms hand the share to the WeChat app through the
 * served WeChat open SDK. Where the WeChat app is missing (always, on this machine) or refuses
 * the request, the listener hears onError, later on the main thread as the real SDK calls it; a
 * share that the WeChat app took ends in onComplete.
 */
package cn.sharesdk.framework;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mob.MobSDK;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXFileObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;

public abstract class Platform {

    public static final int SHARE_TEXT = 1;
    public static final int SHARE_WEBPAGE = 4;
    public static final int SHARE_FILE = 8;

    /** The action code handed to the listener for a share. */
    public static final int ACTION_SHARE = 9;

    private PlatformActionListener platformActionListener;

    /** The WeChat scene this platform shares to (SendMessageToWX.Req.WXScene*). */
    protected abstract int scene();

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.platformActionListener = listener;
    }

    public PlatformActionListener getPlatformActionListener() {
        return platformActionListener;
    }

    public void share(ShareParams params) {
        Context context = MobSDK.getContext();
        Throwable error = null;
        if (context == null) {
            error = new IllegalStateException("MobSDK is not initialised");
        } else {
            IWXAPI api = WXAPIFactory.createWXAPI(context, null);
            if (!api.isWXAppInstalled()) {
                error = new IllegalStateException("WechatClientNotExistException");
            } else {
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = String.valueOf(System.currentTimeMillis());
                req.message = message(params);
                req.scene = scene();
                if (!api.sendReq(req)) {
                    error = new IllegalStateException("WeChat refused the share");
                }
            }
        }
        Throwable result = error;
        new Handler(Looper.getMainLooper()).post(() -> {
            PlatformActionListener listener = platformActionListener;
            if (listener == null) {
                return;
            }
            if (result != null) {
                listener.onError(this, ACTION_SHARE, result);
            } else {
                listener.onComplete(this, ACTION_SHARE, new HashMap<>());
            }
        });
    }

    private static WXMediaMessage message(ShareParams params) {
        WXMediaMessage message = new WXMediaMessage();
        message.title = params.title;
        message.description = params.text;
        switch (params.shareType) {
            case SHARE_WEBPAGE:
                message.mediaObject = new WXWebpageObject(params.url);
                break;
            case SHARE_FILE:
                message.mediaObject = new WXFileObject(params.filePath);
                break;
            default:
                message.mediaObject = new WXTextObject(params.text);
                break;
        }
        return message;
    }

    /** What to share: its kind (SHARE_*), texts, page address, image address or file. */
    public static class ShareParams {

        private int shareType = SHARE_TEXT;
        private String title;
        private String text;
        private String imageUrl;
        private String url;
        private String filePath;

        public int getShareType() {
            return shareType;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }
    }
}
