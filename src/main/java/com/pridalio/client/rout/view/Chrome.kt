/*
 * A WebView that intercepts navigation. Links in the app scheme go to RouterExec.route with
 * RouterProxy.instance instead of being loaded, and other URLs load as usual. The client is
 * installed in init, so every constructor gets it. Two overloads cover both the string-based
 * callback and the request-based callback.
 */
package com.pridalio.client.rout.view

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.lanvarix.router.library.route.RouterExec
import com.pridalio.client.rout.main.RouterProxy
import com.pridalio.client.rout.vars.RouterVars

open class Chrome
constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
        WebView(getFixedContext(context), attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    companion object {

        // Returns the context unchanged. It runs inside the superclass constructor call, so it has
        // to live in the companion object.
        private fun getFixedContext(context: Context): Context {
            return context
        }
    }

    init {
        // Links using the app scheme are handed to the router instead of being loaded
        webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // This is a prefix test on the whole URL text, while the request overload below
                // compares the parsed scheme exactly.
                if (url != null && url.startsWith(RouterVars.Scheme.ZSBK)) {
                    val uri = Uri.parse(url)
                    RouterExec.route(view?.context, uri, RouterProxy.instance, null)
                    // Returning true marks the load as handled, so the WebView stays on its
                    // current page.
                    return true
                }
                return false
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val url: Uri? = request?.url
                if (url != null && RouterVars.Scheme.ZSBK == url.scheme) {
                    RouterExec.route(view?.context, url, RouterProxy.instance, null)
                    return true
                }
                // URLs that do not match get the default WebViewClient behaviour.
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
    }

}
