package com.lanvarix.nest.library.webview;

/**
 * The web view client that the nested top web view takes. Handed on to the served com.qmuiteam:qmui
 * class of the same name.
 */
public class QMUIWebViewClient extends com.qmuiteam.qmui.widget.webview.QMUIWebViewClient {

    public QMUIWebViewClient(boolean needDispatchSafeAreaInset, boolean disableVideoFullscreenBtnAlways) {
        super(needDispatchSafeAreaInset, disableVideoFullscreenBtnAlways);
    }

}
