/*
 * Declares four constants, START, CENTER, END and NONE, with no other behavior.
 */
package com.lanvarix.pdf.library.util;

public enum SnapEdge {

    START,
    CENTER,
    END,
    NONE;

}
