/*
 * Stand-in for the reading engine's Android paint context (not in the repo): only the
 * traditional-characters setting, which the stand-in keeps but does not apply (it has no
 * conversion table).
 */
package org.geometerplus.zlibrary.ui.android.view;

import org.geometerplus.zlibrary.core.options.ZLBooleanOption;

public final class ZLAndroidPaintContext {
    public static final ZLBooleanOption TraditionalOption = new ZLBooleanOption("Options", "Traditional", false);

    private ZLAndroidPaintContext() {
    }
}
