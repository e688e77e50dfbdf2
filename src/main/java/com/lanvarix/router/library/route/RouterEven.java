/*
 * Receives RouterExec's events: start and close carry the matched token, and error carries ER001
 * or ER002.
 */
package com.lanvarix.router.library.route;

import android.content.Context;

public interface RouterEven {

    void onRouterStart(String token, Context context);

    void onRouterClose(String token, Context context);

    void onRouterError(String code, Context context);

}
