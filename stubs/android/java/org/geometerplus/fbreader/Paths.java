/*
 * Stand-in for the reading engine's paths (not in the repo): the folders searched for fonts.
 */
package org.geometerplus.fbreader;

import org.geometerplus.zlibrary.core.options.ZLStringListOption;

public abstract class Paths {
    public static final ZLStringListOption FontPathOption = new ZLStringListOption("Files", "FontPath", "\n");
}
