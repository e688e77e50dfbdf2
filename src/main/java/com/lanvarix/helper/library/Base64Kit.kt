package com.lanvarix.helper.library

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

/**
 * BASE64加密
 *
 * @param flags 编码标志
 * @return 返回加密字符串
 */
fun String?.base64Encode(flags: Int = Base64.NO_WRAP): String {
    // Null and empty input both give an empty string without calling the encoder.
    return if (this == null || this.isEmpty()) ""
    else Base64.encodeToString(this.toByteArray(Charsets.UTF_8), flags)
}

/**
 * BASE64解密
 *
 * @param flags 解码标志
 * @return 返回解密字符串
 */
fun String?.base64Decode(flags: Int = Base64.NO_WRAP): String {
    // Null or empty input returns an empty string; other input is decoded and read back as UTF-8
    // text.
    return if (this == null || this.isEmpty()) ""
    else String(Base64.decode(this, flags), Charsets.UTF_8)
}

/**
 * Base64编码转Bitmap
 *
 * @return bitmap
 */
fun String?.toBitmap(): Bitmap {
    // Uses DEFAULT flags, unlike the NO_WRAP default of the other helpers here.
    val bytes = Base64.decode(this ?: "", Base64.DEFAULT)
    return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
}


/**
 * BASE64加密
 *
 * @param flags 编码标志
 * @return 返回加密字节数组
 */
fun ByteArray?.base64Encode(flags: Int = Base64.NO_WRAP): ByteArray {
    // Null maps to an empty array instead of being encoded.
    return if (this == null) ByteArray(0) else Base64.encode(this, flags)
}

/**
 * BASE64解密
 *
 * @param flags 解码标志
 * @return 返回解密字节数组
 */
fun ByteArray?.base64Decode(flags: Int = Base64.NO_WRAP): ByteArray {
    return if (this == null) ByteArray(0) else Base64.decode(this, flags)
}
