/*
 * Maps file-type names to MIME strings and tells which of them count as readable book formats.
 */
package com.pridalio.base.helper

import java.util.Locale

object MimeHelper {

    const val PDF = "application/pdf"
    const val EPUB = "application/epub+zip"
    const val DOC = "application/msword"
    const val DOCX = "application/vnd.openxmlformats-officedocument.wordprocessingml.document"

    /**
     * The match ignores case, so "epub" becomes "EPUB" and yields EPUB; unknown names yield an
     * empty string.
     */
    fun init(value: String): String {
        when(value.uppercase(Locale.ROOT)) {
            "PDF" -> { return PDF }
            "EPUB" -> { return EPUB }
            "DOC" -> { return DOC }
            "DOCX" -> { return DOCX }
            else -> {}
        }
        return ""
    }

    fun mark(value: String): Boolean {
        return value == EPUB || value == PDF
    }

}
