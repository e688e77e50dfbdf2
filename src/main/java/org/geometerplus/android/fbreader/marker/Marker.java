/*
 * Defines string constants naming the kinds of marks: bookmark, highlight, underline, wave line,
 * and an unknown fallback.
 */
package org.geometerplus.android.fbreader.marker;

public class Marker {
    public static final String BOOKMARK = "Bookmark";

    public static final String UNKNOWN = "Unknown"; // 未知类型

    public static final String HIGHLIGHT = "Highlight";

    public static final String UNDERLINE = "Underline"; // 下划线

    public static final String WAVELINE = "WaveLine";//波浪线
}
