/*
 * Stand-in for the reading engine's paint context (not in the repo): only the wallpaper fill mode.
 */
package org.geometerplus.zlibrary.core.view;

public abstract class ZLPaintContext {
    public enum FillMode {
        fullscreen
    }
}
