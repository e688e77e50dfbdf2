/*
 * Stand-in for the reading engine's view enums (not in the repo): the page-turn animations.
 */
package org.geometerplus.zlibrary.core.view;

public interface ZLViewEnums {
    enum Animation {
        none, curl, slide, shift
    }
}
