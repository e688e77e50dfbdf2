/*
 * Wraps Android SharedPreferences in static one-call helpers. Each method opens the named
 * preferences file in private mode (mode 0), then either reads a typed value with a fallback
 * default or changes the file through an editor. No state is kept between calls, so the file name
 * passed in picks the store every time. Reads and writes must use the same name to see each
 * other's values.
 */
package com.pridalio.client.help;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public class PreferHelper {

    /**
     * Returns defaultVal when the key is absent; if the key holds a value of another type,
     * SharedPreferences throws ClassCastException rather than falling back.
     */
    public static String getString(Context context, String sharedPreferencesFileName, String key, String defaultVal) {
        SharedPreferences preferences = context.getSharedPreferences(sharedPreferencesFileName, 0);
        return preferences.getString(key, defaultVal);
    }

    public static void putString(Context context, String sharedPreferencesFileName, String key, String val) {
        SharedPreferences preferences = context.getSharedPreferences(sharedPreferencesFileName, 0);
        SharedPreferences.Editor editor = preferences.edit();
        // apply() updates the in-memory copy at once and writes to disk in the background, so a
        // later get in the same process sees the new value, but no disk-write result is reported.
        editor.putString(key, val).apply();
    }

    public static int getInt(Context context, String sharedPreferencesFileName, String key, int defaultVal) {
        SharedPreferences preferences = context.getSharedPreferences(sharedPreferencesFileName, 0);
        return preferences.getInt(key, defaultVal);
    }

    public static void putInt(Context context, String sharedPreferencesFileName, String key, int val) {
        SharedPreferences preferences = context.getSharedPreferences(sharedPreferencesFileName, 0);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, val).apply();
    }

    public static boolean getBoolean(Context context, String sharedPreferencesFileName, String key, boolean defaultVal) {
        SharedPreferences preferences = context.getSharedPreferences(sharedPreferencesFileName, 0);
        return preferences.getBoolean(key, defaultVal);
    }

    public static void putBoolean(Context context, String sharedPreferencesFileName, String key, boolean val) {
        SharedPreferences preferences = context.getSharedPreferences(sharedPreferencesFileName, 0);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, val).apply();
    }

    public static long getLong(Context context, String sharedPreferencesFileName, String key, long defaultVal) {
        SharedPreferences preferences = context.getSharedPreferences(sharedPreferencesFileName, 0);
        return preferences.getLong(key, defaultVal);
    }

    public static void putLong(Context context, String sharedPreferencesFileName, String key, long val) {
        SharedPreferences preferences = context.getSharedPreferences(sharedPreferencesFileName, 0);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(key, val).apply();
    }

    /**
     * defaultVal is a boxed Float that is unboxed when passed to getFloat, so it must be non-null
     * even when the key exists.
     */
    public static float getFloat(Context context, String sharedPreferencesFileName, String key, Float defaultVal) {
        SharedPreferences preferences = context.getSharedPreferences(sharedPreferencesFileName, 0);
        return preferences.getFloat(key, defaultVal);
    }

    public static void putFloat(Context context, String sharedPreferencesFileName, String key, float val) {
        SharedPreferences preferences = context.getSharedPreferences(sharedPreferencesFileName, 0);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putFloat(key, val).apply();
    }

    /**
     * Values come back as their stored boxed types; for example, an int written by putInt appears
     * as an Integer in the map.
     */
    public static Map<String, ?> getAll(Context context, String sharedPreferencesFileName) {
        SharedPreferences preferences = context.getSharedPreferences(sharedPreferencesFileName, 0);
        return preferences.getAll();
    }

    public static void remove(Context context, String sharedPreferencesFileName, String key) {
        SharedPreferences preferences = context.getSharedPreferences(sharedPreferencesFileName, 0);
        SharedPreferences.Editor editor = preferences.edit();
        // Removing a key that is not present leaves the file unchanged.
        editor.remove(key).apply();
    }

    /**
     * Tells a stored value apart from an absent key: after putInt(..., 0), getInt(..., 0) returns
     * 0 just as it would with no entry, but contains returns true.
     */
    public static boolean contains(Context context, String sharedPreferencesFileName, String key) {
        SharedPreferences preferences = context.getSharedPreferences(sharedPreferencesFileName, 0);
        return preferences.contains(key);
    }

    public static void clear(Context context, String sharedPreferencesFileName) {
        SharedPreferences preferences = context.getSharedPreferences(sharedPreferencesFileName, 0);
        SharedPreferences.Editor editor = preferences.edit();
        // Empties only this named file; preferences in other files are untouched.
        editor.clear().apply();
    }
}
