package com.lanvarix.viewer.library

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import coil.load
import com.lanvarix.viewer.library.transformer.DepthPageTransformer

/**
 * A full-screen gallery over a list of images, opened at one of them: swipe to page, "n/total"
 * below, a tap closes it. Each item gives the URL of its image.
 */
class ImageViewer<T : ImageViewer.Image> {

    private var images: List<T> = emptyList()
    private var position = 0

    fun setImages(images: List<T>): ImageViewer<T> {
        this.images = images
        return this
    }

    fun setPosition(position: Int): ImageViewer<T> {
        this.position = position
        return this
    }

    fun view(activity: Activity) {
        val dialog = Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val root = FrameLayout(activity)
        root.setBackgroundColor(Color.BLACK)
        val pager = ViewPager2(activity)
        pager.setPageTransformer(DepthPageTransformer())
        pager.adapter = PageAdapter(dialog)
        root.addView(pager, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        val index = TextView(activity)
        index.setTextColor(Color.WHITE)
        index.textSize = 16f
        val lp = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        lp.bottomMargin = (24 * activity.resources.displayMetrics.density).toInt()
        root.addView(index, lp)
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                index.text = "${position + 1}/${images.size}"
            }
        })
        pager.setCurrentItem(position, false)
        index.text = "${pager.currentItem + 1}/${images.size}"
        dialog.setContentView(root)
        dialog.show()
    }

    interface Image {
        val url: String?
    }

    private inner class PageAdapter(private val dialog: Dialog) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = ImageView(parent.context)
            view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            view.scaleType = ImageView.ScaleType.FIT_CENTER
            view.setOnClickListener { dialog.dismiss() }
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as ImageView).load(images[position].url)
        }

        override fun getItemCount(): Int = images.size
    }

}
