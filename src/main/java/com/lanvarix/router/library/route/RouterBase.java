package com.lanvarix.router.library.route;

import android.content.Context;

/**
 * Null-safe relays to a RouterEven; each callback is skipped when no listener is supplied.
 */
class RouterBase {

    static void onRouterStart(String token, RouterEven even, Context context) {
        if (even != null) {
            even.onRouterStart(token, context);
        }
    }

    static void onRouterClose(String token, RouterEven even, Context context) {
        if (even != null) {
            even.onRouterClose(token, context);
        }
    }

    static void onRouterError(String token, RouterEven even, Context context) {
        if (even != null) {
            even.onRouterError(token, context);
        }
    }

}
