/*
 * Fills the frame with a ViewPager2 whose adapter reads the items list for its page count and
 * contents. setBannerData copies the list in and resets to the first page; each page is a
 * full-size, centre-cropped ImageView that the bind listener fills, and a tap on it reports the
 * position and item to the click listener. Both listeners are kept erased to Any?, so one field
 * serves any element type.
 */
package com.lanvarix.banner.library

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * An image carousel: one page a slide, swiped sideways. The caller loads each slide's image in
 * OnItemBindListener.onItemBind and hears taps through OnItemClickListener.
 */
class Banner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val pager = ViewPager2(context)
    /**
     * Shared with SlideAdapter; empty until setBannerData, so the pager starts with no pages.
     */
    private var items: List<Any?> = emptyList()
    private var bindListener: OnItemBindListener<Any?>? = null
    private var clickListener: OnItemClickListener<Any?>? = null

    init {
        pager.adapter = SlideAdapter()
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> setOnItemBindListener(listener: OnItemBindListener<T>?) {
        // The cast is unchecked: T here has to match the element type given to setBannerData,
        // since each item is passed on as it stands.
        bindListener = listener as OnItemBindListener<Any?>?
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> setOnItemClickListener(listener: OnItemClickListener<T>?) {
        clickListener = listener as OnItemClickListener<Any?>?
    }

    /**
     * Replaces the slides and shows the first; null shows none.
     */
    fun <T> setBannerData(data: List<T>?) {
        // A copy, so later changes to the caller's list reach the pager only through another call;
        // null gives zero pages.
        items = data?.toList() ?: emptyList()
        pager.adapter?.notifyDataSetChanged()
        pager.setCurrentItem(0, false)
    }

    /**
     * Snaps back onto the current slide, e.g. when a recycled row is shown again mid-swipe.
     */
    fun scrollToCurrentPosition() {
        pager.setCurrentItem(pager.currentItem, false)
    }

    interface OnItemBindListener<T> {
        fun onItemBind(position: Int, item: T, view: ImageView)
    }

    interface OnItemClickListener<T> {
        fun onItemClick(position: Int, item: T)
    }

    private inner class SlideAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = ImageView(parent.context)
            view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            view.scaleType = ImageView.ScaleType.CENTER_CROP
            val holder = object : RecyclerView.ViewHolder(view) {}
            view.setOnClickListener {
                // Read at tap time rather than captured, because holders are reused for other
                // positions; a tap while the holder has NO_POSITION is dropped.
                val position = holder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) clickListener?.onItemClick(position, items[position])
            }
            return holder
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The cast holds because onCreateViewHolder only makes ImageViews.
            bindListener?.onItemBind(position, items[position], holder.itemView as ImageView)
        }

        override fun getItemCount(): Int = items.size
    }

}
