/*
 * Stand-in for the reading engine's option store (org.geometerplus.zlibrary.core.options), which is
 * not in the repo. Each option is a named value kept in one SharedPreferences file that
 * SunReader.init opens; before that, options give their defaults.
 */
package org.geometerplus.zlibrary.core.options;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class ZLOption {
    private static SharedPreferences ourStore;

    public static void init(Context context) {
        ourStore = context.getSharedPreferences("reader_options", Context.MODE_PRIVATE);
    }

    private final String myKey;

    protected ZLOption(String group, String name) {
        myKey = group + ":" + name;
    }

    protected final String getConfigValue(String defaultValue) {
        return ourStore == null ? defaultValue : ourStore.getString(myKey, defaultValue);
    }

    protected final void setConfigValue(String value) {
        if (ourStore != null) {
            ourStore.edit().putString(myKey, value).apply();
        }
    }
}
