/*
 * Shared constants: paper wallpaper asset path and an empty string.
 */
package org.geometerplus.android.fbreader.value;

public class Value {
    public static final String PAPER = "wallpapers/paper.jpg";
    public static final String EMPTY = "";
}
