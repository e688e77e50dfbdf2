/*
 * Forwards messages to Android's Log under the tag READER at four levels, each gated by one
 * constant switch.
 */
package com.lanvarix.reader;

import android.util.Log;

public class ReaderPrinter {

    /**
     * When false, every method here becomes a no-op.
     */
    private static final boolean OPEN = true;

    private static final String TAG = "READER";

    public static void v(String msg) {
        if (OPEN) {
            Log.v(TAG, msg);
        }
    }

    public static void i(String msg) {
        if (OPEN) {
            Log.i(TAG, msg);
        }
    }

    public static void d(String msg) {
        if (OPEN) {
            Log.d(TAG, msg);
        }
    }

    public static void e(String msg) {
        if (OPEN) {
            Log.e(TAG, msg);
        }
    }

}
