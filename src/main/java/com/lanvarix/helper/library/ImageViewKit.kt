/*
 * Tints an ImageView's drawable with a color resource.
 */
package com.lanvarix.helper.library

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.widget.ImageView
import androidx.core.content.ContextCompat

fun ImageView.setColorDrawable(color: Int) {
    // mutate() keeps the filter from spreading to other views that share this drawable's state.
    val drawable = this.drawable.mutate()
    drawable.colorFilter = PorterDuffColorFilter(ContextCompat.getColor(context, color), PorterDuff.Mode.SRC_ATOP);
}
