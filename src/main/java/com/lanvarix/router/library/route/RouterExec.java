/*
 * Dispatches a value to the router method whose Anchor router value equals the token RouterRoot
 * computes for it. Only methods declared on the router's own class are scanned. The first match
 * runs between start and close events and ends the scan; otherwise an error code goes to the
 * listener.
 */
package com.lanvarix.router.library.route;

import android.content.Context;

import com.lanvarix.router.library.Anchor;

import java.lang.reflect.Method;

public class RouterExec extends RouterBase {

    public static <V, P extends RouterRoot<V>, E extends RouterEven> void route(Context context, V v, P p, E listener) {
        Method[] methods = p.getClass().getDeclaredMethods();
        for (Method method : methods) {
            if (method.isAnnotationPresent(Anchor.class)) {
                try {
                    Anchor anchor = method.getAnnotation(Anchor.class);
                    if (anchor != null) {
                        String token = anchor.router();
                        // onGetToken runs again for each annotated method, and a null token throws
                        // here and is reported as ER002.
                        if (p.onGetToken(v).equals(token)) {
                            onRouterStart(token, listener, context);
                            try {
                                method.setAccessible(true);
                                // The method must take a String, the value and a Context in that
                                // order; if the call fails, close fires before ER002.
                                method.invoke(p, token, v, context);
                            } finally {
                                onRouterClose(token, listener, context);
                            }
                            return;
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    // The scan stops after a failure, so ER001 does not follow ER002.
                    onRouterError("ER002", listener, context);
                    return;
                }
            }
        }
        // No annotated method matched the token
        onRouterError("ER001", listener, context);
    }


}
