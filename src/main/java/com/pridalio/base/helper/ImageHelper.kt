/*
 * Builds a full thumbnail URL by appending the given path directly to a fixed host, with no
 * separator added.
 */
package com.pridalio.base.helper

object ImageHelper {

    fun getThumb(thumb: String): String = "https://www.bookshelf.example$thumb"

}
