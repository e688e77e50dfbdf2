/*
 * Stand-in for the reading engine's page-turning options (not in the repo): the chosen page-turn
 * animation, which the stand-in keeps (it turns pages without animating).
 */
package org.geometerplus.fbreader.fbreader.options;

import org.geometerplus.zlibrary.core.options.ZLEnumOption;
import org.geometerplus.zlibrary.core.view.ZLViewEnums;

public final class PageTurningOptions {
    public final ZLEnumOption<ZLViewEnums.Animation> Animation_2 =
            new ZLEnumOption<ZLViewEnums.Animation>("Options", "Animation", ZLViewEnums.Animation.slide);
}
