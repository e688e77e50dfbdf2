/*
 * Returns a download request whose settings are all fixed in code. The source URL, owner, code,
 * title and MIME type never change, and the file is always saved as CNKIClient.pdf under CNKI/ in
 * the app's external files directory.
 */
package com.pridalio.client.help

import android.content.Context
import android.net.Uri

import com.lanvarix.down.library.DownloadManager

object DownHelper {

    fun getRequest(context: Context?): DownloadManager.Request {
        val uri = Uri.parse("https://developers.foxitsoftware.cn/resources/web-pdf-viewer/FoxitPDFSDKforWeb_DeveloperGuide_CN.pdf")
        val request = DownloadManager.Request(uri)
        request.setOwner("demo_owner")
        request.setCode("CN876543216")
        request.setTitle("手机知网")
        request.setAuthor("vimeo")
        request.setDescription("正在下载...")
        request.setMimeType("application/pdf")
        request.setNotificationVisibility(0)
        request.setDestinationInExternalFilesDir(context, "CNKI/", "CNKIClient.pdf")
        request.allowScanningByMediaScanner()
        request.setAllowedOverMetered(true)
        request.setAllowedOverRoaming(true)
        request.setAllowedNetworkTypes(3)
        return request
    }

}
