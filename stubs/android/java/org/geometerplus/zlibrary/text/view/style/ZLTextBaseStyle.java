/*
 * Stand-in for the reading engine's base text style (not in the repo): font family, font size (in
 * dp) and line spacing (in tenths of the font size).
 */
package org.geometerplus.zlibrary.text.view.style;

import org.geometerplus.zlibrary.core.options.ZLIntegerRangeOption;
import org.geometerplus.zlibrary.core.options.ZLStringOption;

public final class ZLTextBaseStyle {
    public final ZLStringOption FontFamilyOption = new ZLStringOption("Style", "Base:fontFamily", "Droid Serif");
    public final ZLIntegerRangeOption FontSizeOption = new ZLIntegerRangeOption("Style", "Base:fontSize", 10, 48, 18);
    public final ZLIntegerRangeOption LineSpaceOption = new ZLIntegerRangeOption("Style", "Base:lineSpacing", 5, 20, 13);
}
