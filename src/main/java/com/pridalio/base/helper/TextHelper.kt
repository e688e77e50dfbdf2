/*
 * Converts a possibly null Editable into a String, so callers never receive null.
 */
package com.pridalio.base.helper

import android.text.Editable

object TextHelper {

    fun getText(editable: Editable?): String {
        // Stays empty when editable is null.
        var text = ""
        if (editable != null) {
            text = editable.toString()
        }
        return text
    }

}
