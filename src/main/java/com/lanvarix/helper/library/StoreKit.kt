/*
 * Thin wrappers over SharedPreferences: each call opens the preferences file given by name in
 * private mode and reads or writes a single key. Writes go through apply, which updates memory at
 * once and saves to disk in the background, so a read right after a put already sees the new
 * value.
 */
package com.lanvarix.helper.library

import android.content.Context

/**
 * The return type is nullable because SharedPreferences.getString is declared to return a nullable
 * String.
 */
fun Context.getString(name: String, key: String, defValue: String = ""): String? {
    return this.getSharedPreferences(name, Context.MODE_PRIVATE).getString(key, defValue)
}

/**
 * A null value removes the key, since Editor.putString treats null that way.
 */
fun Context.putString(name: String, key: String, value: String?) {
    return this.getSharedPreferences(name, Context.MODE_PRIVATE).edit().putString(key, value).apply()
}

/**
 * Reading a key that was stored with a different type throws ClassCastException; the other typed
 * getters behave the same way.
 */
fun Context.getInt(name: String, key: String, defValue: Int = 0): Int {
    return this.getSharedPreferences(name, Context.MODE_PRIVATE).getInt(key, defValue)
}

fun Context.putInt(name: String, key: String, value: Int) {
    return this.getSharedPreferences(name, Context.MODE_PRIVATE).edit().putInt(key, value).apply()
}

fun Context.getBoolean(name: String, key: String, defValue: Boolean = false): Boolean {
    return this.getSharedPreferences(name, Context.MODE_PRIVATE).getBoolean(key, defValue)
}

fun Context.putBoolean(name: String, key: String, value: Boolean) {
    return this.getSharedPreferences(name, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply()
}

fun Context.getLong(name: String, key: String, defValue: Long = 0L): Long {
    return this.getSharedPreferences(name, Context.MODE_PRIVATE).getLong(key, defValue)
}

fun Context.putLong(name: String, key: String, value: Long) {
    return this.getSharedPreferences(name, Context.MODE_PRIVATE).edit().putLong(key, value).apply()
}

fun Context.getFloat(name: String, key: String, defValue: Float = 0F): Float {
    return this.getSharedPreferences(name, Context.MODE_PRIVATE).getFloat(key, defValue)
}

fun Context.putFloat(name: String, key: String, value: Float) {
    return this.getSharedPreferences(name, Context.MODE_PRIVATE).edit().putFloat(key, value).apply()
}

/**
 * Returns every key in the named file with its stored value, whatever its type.
 */
fun Context.getAll(name: String): MutableMap<String, *> {
    return this.getSharedPreferences(name, Context.MODE_PRIVATE).all
}

fun Context.remove(name: String, key: String) {
    return this.getSharedPreferences(name, Context.MODE_PRIVATE).edit().remove(key).apply()
}

fun Context.contains(name: String, key: String): Boolean {
    return this.getSharedPreferences(name, Context.MODE_PRIVATE).contains(key)
}

/**
 * Removes every key in the named file in one apply.
 */
fun Context.clear(name: String) {
    return this.getSharedPreferences(name, Context.MODE_PRIVATE).edit().clear().apply()
}
