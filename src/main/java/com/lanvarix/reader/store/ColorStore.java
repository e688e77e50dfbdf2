/*
 * Persists the reader background color as an ARGB int in MainStore under the name and group
 * "color". getBackcolor returns Backcolor.SHEEP when nothing is stored. Backcolor holds the preset
 * values, each with alpha FF, so every preset is fully opaque.
 */
package com.lanvarix.reader.store;

import android.content.Context;

import com.lanvarix.reader.base.store.MainStore;

public class ColorStore {

    private static final String NAME = "color";

    private static final String GROUP = "color";

    public static final String KEY_BACKCOLOR = "backcolor";

    public static void setBackcolor(Context context, int value) {
        MainStore.setInt(context, NAME, GROUP, KEY_BACKCOLOR, value);
    }

    public static int getBackcolor(Context context) {
        return MainStore.getInt(context, NAME, GROUP, KEY_BACKCOLOR, Backcolor.SHEEP);
    }

    public static final class Backcolor {

        /**
         * The default that getBackcolor returns when nothing is stored.
         */
        public static final int SHEEP = 0xFF646464;

        public static final int BROWN = 0xFF393335;

        public static final int AZURE = 0xFF061D2D;

        public static final int GREEN = 0xFFCCE8CF;

        public static final int WHITE = 0xFFF5F4F0;

    }

}
