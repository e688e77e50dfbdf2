package com.lanvarix.pdf.library.reader.port;

/**
 * What the reader's menus ask of the screen that shows the document.
 */
public interface MenuListener {

    /** Switch between vertical and horizontal pages. */
    void onOrientation();

    /** Night mode is now on (true) or off. */
    void onNightSwitch(boolean isNight);

}
