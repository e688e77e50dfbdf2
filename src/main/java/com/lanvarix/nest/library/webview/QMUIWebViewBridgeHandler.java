package com.lanvarix.nest.library.webview;

import android.webkit.WebView;

import java.util.List;

/**
 * Receives the messages that the page's JavaScript sends with window.QMUIBridge.send(data, callback):
 * handleMessage gets the data as JSON text, and MessageFinishCallback.finish answers the page's
 * callback. Handed on to the served com.qmuiteam:qmui handler, which fetches the page's queue.
 */
public abstract class QMUIWebViewBridgeHandler {

    final com.qmuiteam.qmui.widget.webview.QMUIWebViewBridgeHandler served;

    public QMUIWebViewBridgeHandler(WebView webView) {
        served = new com.qmuiteam.qmui.widget.webview.QMUIWebViewBridgeHandler(webView) {
            @Override
            protected List<String> getSupportedCmdList() {
                return QMUIWebViewBridgeHandler.this.getSupportedCmdList();
            }

            @Override
            protected void handleMessage(String message,
                    com.qmuiteam.qmui.widget.webview.QMUIWebViewBridgeHandler.MessageFinishCallback callback) {
                QMUIWebViewBridgeHandler.this.handleMessage(message, new QMUIWebViewBridgeHandler.MessageFinishCallback(callback));
            }
        };
    }

    protected abstract List<String> getSupportedCmdList();

    protected abstract void handleMessage(String message, MessageFinishCallback callback);

    public static class MessageFinishCallback {

        private final com.qmuiteam.qmui.widget.webview.QMUIWebViewBridgeHandler.MessageFinishCallback served;

        MessageFinishCallback(com.qmuiteam.qmui.widget.webview.QMUIWebViewBridgeHandler.MessageFinishCallback served) {
            this.served = served;
        }

        public void finish(Object response) {
            served.finish(response);
        }
    }

}
