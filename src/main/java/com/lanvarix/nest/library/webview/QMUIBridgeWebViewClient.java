package com.lanvarix.nest.library.webview;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

/**
 * A web view client that injects the JavaScript bridge (window.QMUIBridge) into each loaded page and
 * hands the page's messages to a QMUIWebViewBridgeHandler; other URLs go to onShouldOverrideUrlLoading.
 * Handed on to the served com.qmuiteam:qmui QMUIBridgeWebViewClient.
 */
public class QMUIBridgeWebViewClient extends QMUIWebViewClient {

    private final com.qmuiteam.qmui.widget.webview.QMUIBridgeWebViewClient served;

    public QMUIBridgeWebViewClient(boolean needDispatchSafeAreaInset, boolean disableVideoFullscreenBtnAlways,
            QMUIWebViewBridgeHandler bridgeHandler) {
        super(needDispatchSafeAreaInset, disableVideoFullscreenBtnAlways);
        served = new com.qmuiteam.qmui.widget.webview.QMUIBridgeWebViewClient(
                needDispatchSafeAreaInset, disableVideoFullscreenBtnAlways, bridgeHandler.served) {
            @Override
            protected boolean onShouldOverrideUrlLoading(WebView view, String url) {
                return QMUIBridgeWebViewClient.this.onShouldOverrideUrlLoading(view, url);
            }
        };
    }

    /**
     * Called for every URL that is not a bridge message; true keeps the web view from loading it.
     */
    protected boolean onShouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return served.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return served.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        served.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        served.onPageFinished(view, url);
    }

}
