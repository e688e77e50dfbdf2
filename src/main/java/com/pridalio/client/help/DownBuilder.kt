/*
 * Turns a LinkResult into a configured DownloadManager.Request and returns it to the caller,
 * tagged with the current user and marked as a server file.
 */
package com.pridalio.client.help

import android.content.Context
import android.net.Uri

import com.lanvarix.down.library.DownloadManager
import com.pridalio.base.helper.MimeHelper
import com.pridalio.client.core.detail.link.LinkResult
import com.pridalio.client.data.table.StoresTable

object DownBuilder {

    fun build(context: Context?, value: LinkResult): DownloadManager.Request {
        val uri = Uri.parse(value.downlink)
        val request = DownloadManager.Request(uri)
        // The owner is the stored username, which is "" when no account is saved.
        request.setOwner(AccountHelper.username)
        request.setCode(value.id)
        request.setTitle(value.title)
        request.setAuthor("vimeo")
        request.setSource(StoresTable.Source.SERVER)
        request.setNature(StoresTable.Nature.FILE)
        request.setDescription("正在下载...")
        request.setMimeType(MimeHelper.init(value.format))
        request.setNotificationVisibility(0)
        // The file goes under wiki/ in the app's external files directory and is named by id and
        // format. For example, id "A1" with format "pdf" gives wiki/A1.pdf, so a second download
        // of the same id targets the same file name.
        request.setDestinationInExternalFilesDir(context, "wiki/", value.id + "." + value.format)
        request.allowScanningByMediaScanner()
        request.setAllowedOverMetered(true)
        request.setAllowedOverRoaming(true)
        request.setAllowedNetworkTypes(3)
        return request
    }

}
