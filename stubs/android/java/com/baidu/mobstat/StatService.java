/*
 * Stand-in for Baidu Mobile Statistics (com.baidu.mobstat), an analytics service that can't be had
 * here: the registry serves only a version without autoTrace, and its reports go to Baidu's
 * servers. It writes the events the app reports to the log and sends nothing.
 */
package com.baidu.mobstat;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class StatService {

    private static final String TAG = "StatService";

    private StatService() {
    }

    /** Starts the automatic page and session tracking. */
    public static void autoTrace(Context context, boolean startRunning, boolean autoTraceNeeded) {
        Log.i(TAG, "tracking " + context.getPackageName());
    }

    public static void onEvent(Context context, String id, String label) {
        onEvent(context, id, label, 1, null);
    }

    public static void onEvent(Context context, String id, String label, int times, Map<String, String> attributes) {
        Log.i(TAG, id + " " + label + " x" + times + (attributes != null ? " " + attributes : ""));
    }
}
