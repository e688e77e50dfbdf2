/*
 * Base class for load-more footers: a FrameLayout that implements the load-more and shared swipe
 * callbacks with empty bodies, so a subclass overrides only the stages it needs. Its constructors
 * pass straight through to FrameLayout for creation in code or XML.
 */
package com.lanvarix.swipe.library

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * 加载更多布局所需要的一些接口方法
 */
open class SwipeLoadMoreFooterLayout : FrameLayout, SwipeLoadMoreTrigger, SwipeTrigger {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onPrepare() {}

    override fun onLoadMore() {}

    override fun onComplete() {}

    override fun onReset() {}

    override fun onMove(y: Int, isComplete: Boolean, automatic: Boolean) {}

    override fun onRelease() {}

    override fun onCancel() {}

}
