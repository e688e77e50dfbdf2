/*
 * Forwards router start, close and error events to a RouterEven listener and does nothing when the
 * listener is null, so RouterExec can fire events without checking first.
 */
package com.lanvarix.router.library.route;

import android.content.Context;

class RouterBase {

    static void onRouterStart(String token, RouterEven listener, Context context) {
        if (listener != null) {
            listener.onRouterStart(token, context);
        }
    }

    static void onRouterClose(String token, RouterEven listener, Context context) {
        if (listener != null) {
            listener.onRouterClose(token, context);
        }
    }

    static void onRouterError(String code, RouterEven listener, Context context) {
        if (listener != null) {
            listener.onRouterError(code, context);
        }
    }

}
