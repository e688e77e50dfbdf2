/*
 * Stand-in for the reading engine's start-up (not in the repo): opens the option store, the
 * resource strings and the book collection, makes the application object the reader runs on, and
 * installs the bundled fonts (FontManager).
 */
package org.geometerplus.android.fbreader;

import android.app.Application;

import org.geometerplus.android.fbreader.util.FontManager;
import org.geometerplus.fbreader.fbreader.FBReaderApp;
import org.geometerplus.zlibrary.core.options.ZLOption;
import org.geometerplus.zlibrary.core.resources.ZLResource;

public final class SunReader {
    private SunReader() {
    }

    public static void init(Application application) {
        ZLOption.init(application);
        ZLResource.init(application);
        new FBReaderApp(application);
        FontManager.init(application);
    }
}
