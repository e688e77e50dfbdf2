/*
 * Converts dp and sp values to pixels using the system display metrics, and formats byte counts as
 * readable text. The Float forms keep fractional pixels, while the Int forms truncate the result
 * toward zero.
 */
package com.lanvarix.helper.library

import android.content.Context
import android.content.res.Resources
import android.text.format.Formatter
import android.util.TypedValue

/***************************************************************************************/
/*********************************** 尺寸适配资源库 *************************************/
/**************************************************************************************/

val Float.dp: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this, Resources.getSystem().displayMetrics
    )


/**
 * Truncation drops the fraction, e.g. at density 1.5, 3.dp is 4.5 px and becomes 4.
 */
val Int.dp: Int
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(), Resources.getSystem().displayMetrics
    ).toInt()


val Float.sp: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        this, Resources.getSystem().displayMetrics
    )


/**
 * sp also applies the user's font scale, so the same number can give more pixels than its dp
 * value.
 */
val Int.sp: Int
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        this.toFloat(), Resources.getSystem().displayMetrics
    ).toInt()


/***************************************************************************************/
/*********************************** 文件大小转换库 *************************************/
/**************************************************************************************/

fun Context.formatFileSize(number: Long): String {
    // The unit labels and number format follow the locale of this Context.
    return Formatter.formatFileSize(this, number)
}
