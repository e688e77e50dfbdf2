/*
 * Persists the sort choice for marks as a string in MainStore under the name and group "mark",
 * with "Highlight" as the default when nothing is stored.
 */
package com.lanvarix.reader.store;

import android.content.Context;

import com.lanvarix.reader.base.store.MainStore;

public class MarkStore {

    private static final String NAME = "mark";

    private static final String GROUP = "mark";

    public static final String KEY_SORT = "sort";

    /**
     * The value is stored as given, without any check against known sort names.
     */
    public static void setSort(Context context, String value) {
        MainStore.setString(context, NAME, GROUP, KEY_SORT, value);
    }

    public static String getSort(Context context) {
        return MainStore.getString(context, NAME, GROUP, KEY_SORT, "Highlight");
    }

}
