/*
 * Stand-in for the reading engine's resource strings (not in the repo). A resource
 * "group" with key "name" is the app's string resource "group_name" (res/values/reader.xml);
 * SunReader.init hands over the context that looks them up.
 */
package org.geometerplus.zlibrary.core.resources;

import android.content.Context;

public final class ZLResource {
    private static Context ourContext;

    public static void init(Context context) {
        ourContext = context;
    }

    public static ZLResource resource(String key) {
        return new ZLResource(key);
    }

    private final String myName;

    private ZLResource(String name) {
        myName = name;
    }

    public ZLResource getResource(String key) {
        return new ZLResource(myName + "_" + key);
    }

    public String getValue() {
        final int id = ourContext == null ? 0 : ourContext.getResources().getIdentifier(myName, "string", ourContext.getPackageName());
        return id == 0 ? myName : ourContext.getString(id);
    }
}
