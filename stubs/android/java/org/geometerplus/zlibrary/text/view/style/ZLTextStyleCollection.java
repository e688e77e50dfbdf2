/*
 * Stand-in for the reading engine's text style collection (not in the repo): only the base style.
 */
package org.geometerplus.zlibrary.text.view.style;

public final class ZLTextStyleCollection {
    private final ZLTextBaseStyle myBaseStyle = new ZLTextBaseStyle();

    public ZLTextBaseStyle getBaseStyle() {
        return myBaseStyle;
    }
}
