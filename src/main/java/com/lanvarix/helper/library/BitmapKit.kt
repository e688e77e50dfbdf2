/*
 * Builds bitmaps from a view's drawing or from drawable resources via an activity or fragment, and
 * turns a bitmap into JPEG bytes.
 */
package com.lanvarix.helper.library

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.io.ByteArrayOutputStream

/**
 * 用于创建图像绘制缓存
 *
 * @param color Canvas 画布的颜色
 */
fun View?.initBitmap(color: Int = Color.BLACK): Bitmap? {
    var bitmap: Bitmap? = null
    if (this != null) {
        val width: Int = this.width
        val height: Int = this.height
        // Width and height must both be positive, so the view has to be measured and laid out
        // before this call.
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Filling first makes transparent parts of the view show this color in the result.
        canvas.drawColor(color)
        /* 把当前 View 绘制到特定画布上 */
        this.layout(this.left, this.top, this.right, this.bottom)
        this.draw(canvas)
    }
    return bitmap
}

/**
 * 创建位图对象
 *
 * @param id 资源 ID
 */
fun FragmentActivity.createBitmap(id: Int): Bitmap {
    return BitmapFactory.decodeResource(resources, id)
}

/**
 * 创建位图对象
 *
 * @param id 资源 ID
 */
fun Fragment.createBitmap(id: Int): Bitmap {
    return BitmapFactory.decodeResource(resources, id)
}

/**
 * Bitmap转换成Byte数组
 *
 * @return byte数组
 */
fun Bitmap?.toByteArray(): ByteArray {
    val baos = ByteArrayOutputStream()
    // A null bitmap writes nothing, so an empty array is returned; 100 is the highest JPEG
    // quality.
    this?.compress(Bitmap.CompressFormat.JPEG, 100, baos)
    return baos.toByteArray()
}
