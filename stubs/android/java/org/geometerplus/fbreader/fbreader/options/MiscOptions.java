/*
 * Stand-in for the reading engine's miscellaneous options (not in the repo): the last search
 * pattern.
 */
package org.geometerplus.fbreader.fbreader.options;

import org.geometerplus.zlibrary.core.options.ZLStringOption;

public final class MiscOptions {
    public final ZLStringOption TextSearchPattern = new ZLStringOption("TextSearch", "Pattern", "");
}
