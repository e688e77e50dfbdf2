/*
 * Opens a stored book in a viewer chosen by its MIME type. PDFs go to the in-app PDF reader, EPUBs
 * to ReaderVisitor, and Word .docx files to whichever installed app the user picks. Any other
 * format, or a null context or book, makes the call do nothing.
 */
package com.pridalio.client.help

import android.content.Context
import android.content.Intent

import androidx.core.content.FileProvider

import com.lanvarix.pdf.library.reader.param.Params
import com.pridalio.client.bean.BOK.BOK0200
import com.pridalio.client.read.PDFReaderActivity
import com.pridalio.client.read.ReaderVisitor

import java.io.File

object BookHelper {

    @JvmStatic
    fun openBook(context: Context?, book: BOK0200?) {
        if (null == context || null == book) {
            return
        }
        when (book.format) {
            "application/pdf" -> {
                val params = Params(book.name, book.path, 0, false, false, false, false)
                PDFReaderActivity.start(context, params)
            }
            "application/epub+zip" -> {
                ReaderVisitor.open(context, book.path)
            }
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document" -> {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // The authority string must match the FileProvider declared for the app, and the
                // file must lie under its configured paths, or getUriForFile throws. The read-URI
                // grant above lets the chosen app open the content URI.
                val uri = FileProvider.getUriForFile(context, "com.pridalio.client.provider", File(book.path))
                intent.setDataAndType(uri, book.format)
                context.startActivity(Intent.createChooser(intent, "Open Word document"))
            }
        }
    }

}
