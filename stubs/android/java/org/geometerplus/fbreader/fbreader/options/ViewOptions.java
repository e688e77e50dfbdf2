/*
 * Stand-in for the reading engine's view options (not in the repo): the colour profile in use
 * ("defaultLight" or "defaultDark") and the text style.
 */
package org.geometerplus.fbreader.fbreader.options;

import org.geometerplus.zlibrary.core.options.ZLStringOption;
import org.geometerplus.zlibrary.text.view.style.ZLTextStyleCollection;

public final class ViewOptions {
    public final ZLStringOption ColorProfileName = new ZLStringOption("Options", "ColorProfile", ColorProfile.DAY);
    private final ZLTextStyleCollection myTextStyleCollection = new ZLTextStyleCollection();

    public ColorProfile getColorProfile() {
        return ColorProfile.get(ColorProfileName.getValue());
    }

    public ZLTextStyleCollection getTextStyleCollection() {
        return myTextStyleCollection;
    }
}
