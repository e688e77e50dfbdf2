/*
 * A plain View subclass that adds no drawing or behavior of its own.
 */
package com.pridalio.base.views

import android.content.Context
import android.util.AttributeSet
import android.view.View

class Line : View {

    constructor(context: Context) : super(context)
    /**
     * Needed for inflation from XML layouts.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

}
