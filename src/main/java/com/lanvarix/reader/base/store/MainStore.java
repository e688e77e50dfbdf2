/*
 * Opens the named preferences file in private mode on each call and joins group and key with a
 * dot, so group reader and key page read and write reader.page; getters return def when that entry
 * is absent.
 */
package com.lanvarix.reader.base.store;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small values kept in the SharedPreferences file called name, each under the key group.key.
 */
public class MainStore {

    private static SharedPreferences store(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static void setInt(Context context, String name, String group, String key, int value) {
        // apply updates the in-memory values at once and writes to disk later, so a read straight
        // after sees the new value.
        store(context, name).edit().putInt(group + "." + key, value).apply();
    }

    public static int getInt(Context context, String name, String group, String key, int def) {
        return store(context, name).getInt(group + "." + key, def);
    }

    public static void setString(Context context, String name, String group, String key, String value) {
        store(context, name).edit().putString(group + "." + key, value).apply();
    }

    public static String getString(Context context, String name, String group, String key, String def) {
        return store(context, name).getString(group + "." + key, def);
    }

}
