/*
 * Stand-in for the reading engine's colour profile (not in the repo): text and background
 * colours and the wallpaper of one profile; the dark profile starts light on black.
 */
package org.geometerplus.fbreader.fbreader.options;

import java.util.HashMap;

import org.geometerplus.zlibrary.core.options.ZLColorOption;
import org.geometerplus.zlibrary.core.options.ZLEnumOption;
import org.geometerplus.zlibrary.core.options.ZLStringOption;
import org.geometerplus.zlibrary.core.util.ZLColor;
import org.geometerplus.zlibrary.core.view.ZLPaintContext;

public final class ColorProfile {
    public static final String DAY = "defaultLight";
    public static final String NIGHT = "defaultDark";

    private static final HashMap<String, ColorProfile> ourProfiles = new HashMap<String, ColorProfile>();

    static ColorProfile get(String name) {
        ColorProfile profile = ourProfiles.get(name);
        if (profile == null) {
            profile = new ColorProfile(name);
            ourProfiles.put(name, profile);
        }
        return profile;
    }

    public final ZLStringOption WallpaperOption;
    public final ZLEnumOption<ZLPaintContext.FillMode> FillModeOption;
    public final ZLColorOption BackgroundOption;
    public final ZLColorOption RegularTextOption;

    private ColorProfile(String name) {
        final boolean night = NIGHT.equals(name);
        WallpaperOption = new ZLStringOption("Colors", name + ":Wallpaper", "");
        FillModeOption = new ZLEnumOption<ZLPaintContext.FillMode>("Colors", name + ":FillMode", ZLPaintContext.FillMode.fullscreen);
        BackgroundOption = new ZLColorOption("Colors", name + ":Background", night ? new ZLColor(0, 0, 0) : new ZLColor(245, 244, 240));
        RegularTextOption = new ZLColorOption("Colors", name + ":Text", night ? new ZLColor(175, 175, 175) : new ZLColor(61, 61, 61));
    }
}
