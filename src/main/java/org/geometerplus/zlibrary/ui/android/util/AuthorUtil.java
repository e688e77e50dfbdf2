/*
 * Checks a package name against a fixed list filled once at class load.
 */
package org.geometerplus.zlibrary.ui.android.util;

import java.util.ArrayList;

public final class AuthorUtil {
    private static final ArrayList<String> names = new ArrayList<String>();

    static {
        names.add("com.cnki.reader");
        names.add("com.pridalio.client");
    }

    public static boolean isAuthor(String packageName) {
        // Exact case-sensitive match; null yields false.
        return names.contains(packageName);
    }
}
