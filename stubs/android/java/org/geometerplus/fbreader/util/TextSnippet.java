/*
 * Stand-in for the reading engine's text snippet (not in the repo): selected text.
 */
package org.geometerplus.fbreader.util;

public interface TextSnippet {
    String getText();
}
