/*
 * Integer codes for choosing a page-transition style: stack, depth or zoom-out.
 */
package com.lanvarix.viewer.library.transformer;

public class Transformer {

    public static int STACK = 1;
    public static int DEPTH = 2;
    public static int ZOOM_OUT = 3;

}
