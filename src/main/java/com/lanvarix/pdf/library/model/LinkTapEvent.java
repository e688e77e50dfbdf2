package com.lanvarix.pdf.library.model;

/**
 * A tap on a link of a page, as a LinkHandler receives it. The viewer hands out no link taps yet, so it
 * carries nothing.
 */
public class LinkTapEvent {
}
