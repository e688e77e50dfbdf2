/*
 * Reads bundled assets: one function copies an asset into a given directory and returns the new
 * file's path, the other returns an asset's full text. Copy failures are printed and yield an
 * empty string, while read failures reach the caller.
 */
package com.lanvarix.helper.library

import android.content.Context
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream

/**
 * 拷贝指定目录的资产文件到本地
 *
 * @param dir      本地目录
 * @param filename 资产文件名
 * @return 本地文件地址
 */
fun Context.copyAssetsFile(dir: File, filename: String): String {
    return try {
        val result = File(dir, filename)
        assets.open(filename).use { inputStream ->
            FileOutputStream(result).use { outputStream ->
                inputStream.copyTo(outputStream)
                outputStream.flush()
            }
        }
        result.path
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

/**
 * 获取资产文件内容
 *
 * @param filename 资产文件名
 * @return 资产文件内容
 */
fun Context.readAssetsFile(filename: String): String {
    val inputStream = assets.open(filename)
    return inputStream.bufferedReader().use(BufferedReader::readText)
}
