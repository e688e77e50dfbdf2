package com.lanvarix.nest.library.nested;

/**
 * The behaviour that lays the bottom area out below the top area and moves it with the top area's offset.
 * Handed on to the served com.qmuiteam:qmui class of the same name.
 */
public class QMUIContinuousNestedBottomAreaBehavior extends com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedBottomAreaBehavior {
}
