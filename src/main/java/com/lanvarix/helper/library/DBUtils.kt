/*
 * Ships a database as a zipped asset: when the named database file is absent, the zip is copied
 * into the app's database directory and expanded there. release does the existence check, copyFile
 * copies the asset, and unzipFile writes each entry beside the zip. Errors are printed rather than
 * thrown, so a failed setup leaves whatever files were already written.
 */
package com.lanvarix.helper.library

import android.content.Context
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

object DBUtils {

    /**
     * 目标数据库不存在时，从资产中拷贝并解压
     */
    fun release(context: Context?, source: String?, target: String?) {
        if (context == null || source == null || target == null) return
        val localFile = context.getDatabasePath(target)
        // Existence is checked on target while the copy uses source, so the zip must hold a file
        // named target for later calls to skip the copy.
        if (!localFile.exists()) copyFile(context, source)
    }

    /**
     * 拷贝资产中的 zip 到数据库目录并解压
     *
     * @param context 上下文
     * @param source  资产文件名
     */
    fun copyFile(context: Context, source: String) {
        val file = context.getDatabasePath(source)
        try {
            context.assets.open(source).use { inputStream ->
                FileOutputStream(file).use { outputStream ->
                    inputStream.copyTo(outputStream)
                    outputStream.flush()
                }
            }
            // The zip stays in the database directory under the source name after extraction.
            unzipFile(file.absolutePath, file.parent + "/")
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    private fun unzipFile(zipFile: String, targetDir: String) {
        try {
            val `in` = FileInputStream(zipFile)
            ZipInputStream(BufferedInputStream(`in`)).use { zip ->
                val bufferSize = 1024 * 4
                var zipEntry: ZipEntry? = null
                while (zip.nextEntry.also { zipEntry = it } != null) {
                    try {
                        val buff = ByteArray(bufferSize)
                        val fPath = zipEntry!!.name
                        val f = File(targetDir + fPath)
                        val dir = File(f.parent)
                        if (!dir.exists()) {
                            dir.mkdirs()
                        }
                        val out = FileOutputStream(f)
                        BufferedOutputStream(out, bufferSize).use { bufferedOut ->
                            var realLength: Int
                            while (zip.read(buff, 0, buff.size).also { realLength = it } != -1) {
                                bufferedOut.write(buff, 0, realLength)
                            }
                            bufferedOut.flush()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // A failing entry has its partial output deleted, and extraction goes on
                        // with the next entry.
                        zipEntry?.let { File(targetDir + it.name).delete() }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
