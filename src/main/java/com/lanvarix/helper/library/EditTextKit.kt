/*
 * Extensions that change how an EditText behaves: they toggle password masking, report text and
 * search actions to callbacks, and cap input length. Each one installs its own transformation
 * method, watcher, listener or filter on the view, so the order of calls matters only when two
 * calls replace the same slot.
 */
package com.lanvarix.helper.library

import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.inputmethod.EditorInfo
import android.widget.EditText

fun EditText.showPassword(block: (() -> Unit)? = null) {
    transformationMethod = HideReturnsTransformationMethod.getInstance()
    block?.invoke()
}

fun EditText.hidePassword(block: (() -> Unit)? = null) {
    transformationMethod = PasswordTransformationMethod.getInstance()
    block?.invoke()
}

/**
 * Null and PasswordTransformationMethod both lead to plain text, and
 * HideReturnsTransformationMethod leads to masked text; any other transformation type is left
 * unchanged and neither callback runs.
 */
fun EditText.switchPassword(onShowPassword: (() -> Unit)? = null, onHidePassword: (() -> Unit)? = null) {
    transformationMethod.also {
        if (it == null) {
            transformationMethod = HideReturnsTransformationMethod.getInstance()
            onShowPassword?.invoke()
        } else if (it is HideReturnsTransformationMethod) {
            transformationMethod = PasswordTransformationMethod.getInstance()
            onHidePassword?.invoke()
        } else if (it is PasswordTransformationMethod) {
            transformationMethod = HideReturnsTransformationMethod.getInstance()
            onShowPassword?.invoke()
        }
    }
}

fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit) {
    // This adds a watcher rather than replacing one, so calling it twice makes every edit reach
    // both callbacks.
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            afterTextChanged.invoke(editable.toString())
        }

        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
    })
}

fun EditText.onSearchAction(onSearchAction: (String) -> Unit) {
    // Setting this listener replaces any earlier editor action listener on the view; only
    // IME_ACTION_SEARCH reaches the callback.
    setOnEditorActionListener { v, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            onSearchAction(v.text.toString())
        }
        // Returning false leaves the action unconsumed, so the framework's default handling still
        // runs after the callback.
        false
    }
}

fun EditText.setMaxLength(max: Int, onOverMaxLength: (() -> Unit)? = null) {
    // Assigning a new array drops any input filters that were set on the view before.
    filters = arrayOf(object : InputFilter {

        private val mMax = max

        override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
            // The room left is max minus the text that survives the edit, e.g. max 5 with dest
            // "abc" and nothing replaced gives 5 - 3 = 2.
            val rest = mMax - (dest.length - (dend - dstart))
            // When the field is already full the whole insertion is rejected and the callback
            // fires.
            return if (rest <= 0) {
                onOverMaxLength?.invoke()
                ""
            } else if (rest >= end - start) {
                // Null means the source fits and is accepted unchanged.
                null
            } else {
                // With rest 2, pasting "xyz" keeps start..start+2, so "xy" is inserted.
                var toIndex = start + rest
                // Do not cut a surrogate pair in half
                if (Character.isHighSurrogate(source[toIndex - 1])) {
                    // When the last kept char is a high surrogate it is dropped; if that leaves
                    // nothing, the insertion is rejected.
                    if (--toIndex == start) {
                        return ""
                    }
                }
                source.subSequence(start, toIndex)
            }
        }
    })
}
