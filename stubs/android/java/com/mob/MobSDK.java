/*
 * Stand-in for MobTech's MobSDK, which the registry does not serve: the start-up of the share
 * services (cn.sharesdk in this folder). It keeps the consent answer and the application context
 * that the platforms share through.
 */
package com.mob;

import android.content.Context;

public final class MobSDK {

    private static volatile Context sContext;
    private static volatile boolean sGranted;

    private MobSDK() {
    }

    /** The user's answer to the privacy policy; nothing is shared without consent. */
    public static void submitPolicyGrantResult(boolean granted) {
        sGranted = granted;
    }

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    /** The context given to init, or null before it (or without consent). */
    public static Context getContext() {
        return sGranted ? sContext : null;
    }
}
