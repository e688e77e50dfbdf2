/*
 * Styles a text view as a coloured tag from a sort code. One when maps each known code to a pair
 * of colour resources: the text colour is resolved against the view's context, and the background
 * resource id is handed on to setGradientDrawableColor. Unknown codes only change the text.
 */
package com.pridalio.client.navi.turn.home.help

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.lanvarix.helper.library.setGradientDrawableColor
import com.pridalio.client.R

/**
 * A null receiver leaves the view unchanged. Each listed sort sets the text, a text colour and a
 * background colour resource; any other sort sets the text only. A null value shows as empty text.
 */
fun AppCompatTextView?.initSort(sort: String?, value: String?) {
    // Matching is on the exact string; a null sort or a code with no branch, such as "type02",
    // falls through to else.
    when (sort) {
        "type01" -> {
            this?.text = value.orEmpty()
            // The arguments of a safe call are evaluated only when the receiver is non-null, so
            // this.context is read only for a real view.
            this?.setTextColor(ContextCompat.getColor(this.context, R.color.C863800))
            // Unlike setTextColor, this receives the colour resource id itself, not a resolved
            // colour value.
            this?.setGradientDrawableColor(R.color.CF5EBE4)
        }
        "type04" -> {
            this?.text = value.orEmpty()
            this?.setTextColor(ContextCompat.getColor(this.context, R.color.C4497F7))
            this?.setGradientDrawableColor(R.color.CEDF7FF)
        }
        "type05" -> {
            this?.text = value.orEmpty()
            this?.setTextColor(ContextCompat.getColor(this.context, R.color.C7362F5))
            this?.setGradientDrawableColor(R.color.CF3EFFF)
        }
        "type06" -> {
            this?.text = value.orEmpty()
            this?.setTextColor(ContextCompat.getColor(this.context, R.color.CCF5BF2))
            this?.setGradientDrawableColor(R.color.CFAEFFE)
        }
        "type08" -> {
            this?.text = value.orEmpty()
            this?.setTextColor(ContextCompat.getColor(this.context, R.color.C22A875))
            this?.setGradientDrawableColor(R.color.CE9F6F1)
        }
        "type09" -> {
            this?.text = value.orEmpty()
            this?.setTextColor(ContextCompat.getColor(this.context, R.color.CFF6B00))
            this?.setGradientDrawableColor(R.color.CFFF0E6)
        }
        "type10" -> {
            this?.text = value.orEmpty()
            this?.setTextColor(ContextCompat.getColor(this.context, R.color.CF04848))
            this?.setGradientDrawableColor(R.color.CFDEDED)
        }
        "type11" -> {
            this?.text = value.orEmpty()
            this?.setTextColor(ContextCompat.getColor(this.context, R.color.C3373DB))
            this?.setGradientDrawableColor(R.color.CEFF1FF)
        }
        "type12" -> {
            this?.text = value.orEmpty()
            this?.setTextColor(ContextCompat.getColor(this.context, R.color.C5A5C61))
            this?.setGradientDrawableColor(R.color.CDEDDDC)
        }
        "type14" -> {
            this?.text = value.orEmpty()
            this?.setTextColor(ContextCompat.getColor(this.context, R.color.CB27841))
            this?.setGradientDrawableColor(R.color.CFFF6EF)
        }
        "type15" -> {
            this?.text = value.orEmpty()
            this?.setTextColor(ContextCompat.getColor(this.context, R.color.CF48E15))
            this?.setGradientDrawableColor(R.color.CFFFAE8)
        }
        else -> this?.text = value.orEmpty()
    }
}
