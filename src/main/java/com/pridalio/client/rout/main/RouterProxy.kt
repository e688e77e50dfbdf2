/*
 * Turns routed Uris into screen launches. Each route method carries an @Anchor router key, reads
 * query parameters from the Uri and hands them to an ActivityStarter call. onGetToken delegates
 * token extraction to RouterHelp. Every route method acts only when token, Uri and context are all
 * non-null and its required parameters are present; otherwise it does nothing. The companion
 * exposes one lazily created, synchronized instance.
 */
package com.pridalio.client.rout.main

import android.content.Context
import android.net.Uri
import com.lanvarix.router.library.Anchor
import com.lanvarix.router.library.route.RouterHelp
import com.lanvarix.router.library.route.RouterRoot
import com.pridalio.client.bean.DET.DET0000
import com.pridalio.client.bean.SOT.SOT0999
import com.pridalio.client.help.ActivityStarter
import kotlin.LazyThreadSafetyMode

class RouterProxy : RouterRoot<Uri> {

    override fun onGetToken(data: Uri?): String {
        return RouterHelp.getToken(data)
    }

    @Anchor(router = "SOT001", remark = "一级分类 • 分类")
    fun routSOT001(token: String?, data: Uri?, context: Context?) {
        if (token != null && data != null && context != null) {
            // For example, "?typeCode=12" calls startSortActivity(context, "12"). Without
            // typeCode, nothing starts.
            val typeCode = data.getQueryParameter("typeCode")
            if (typeCode != null) ActivityStarter.startSortActivity(context, typeCode)
        }
    }

    @Anchor(router = "SOT002", remark = "二级分类 • 分类")
    fun routSOT002(token: String?, uri: Uri?, context: Context?) {
        if (token != null && uri != null && context != null) {
            val typeCode = uri.getQueryParameter("typeCode")
            val typeName = uri.getQueryParameter("typeName")
            val cateCode = uri.getQueryParameter("cateCode")
            val cateName = uri.getQueryParameter("cateName")
            // typeName is not checked, so it may go into the SOT0999 as null. For example,
            // "?typeCode=1&cateCode=5&cateName=News" builds it with typeName null.
            if (typeCode != null && cateCode != null && cateName != null) {
                val sot = SOT0999().apply {
                    this.typeID = typeCode
                    this.typeName = typeName
                    this.catID = cateCode
                    this.catName = cateName
                }
                ActivityStarter.startSecondListActivity(context, sot)
            }
        }
    }

    @Anchor(router = "SOT003", remark = "三级分类 • 分类")
    fun routSOT003(token: String?, uri: Uri?, context: Context?) {
        if (token != null && uri != null && context != null) {
            val typeCode = uri.getQueryParameter("typeCode")
            val typeName = uri.getQueryParameter("typeName")
            val cateCode = uri.getQueryParameter("cateCode")
            val cateName = uri.getQueryParameter("cateName")
            // Requires the same parameters as SOT002 and builds an identical SOT0999, but opens
            // the third-level list instead.
            if (typeCode != null && cateCode != null && cateName != null) {
                val sot = SOT0999().apply {
                    this.typeID = typeCode
                    this.typeName = typeName
                    this.catID = cateCode
                    this.catName = cateName
                }
                ActivityStarter.startThirdListActivity(context, sot)
            }
        }
    }

    @Anchor(router = "DET001", remark = "文章详情 • 详情")
    fun routDET001(token: String?, uri: Uri?, context: Context?) {
        if (token != null && uri != null && context != null) {
            val typeCode = uri.getQueryParameter("typeCode")
            val descID = uri.getQueryParameter("id")
            // Both typeCode and id are needed. For example, "?typeCode=A&id=7" calls
            // startDetailActivity with DET0000("A", "7").
            if (typeCode != null && descID != null) {
                val det = DET0000(typeCode, descID)
                ActivityStarter.startDetailActivity(context, det)
            }
        }
    }

    @Anchor(router = "URL001", remark = "网页详情 • 网页")
    fun routURL001(token: String?, uri: Uri?, context: Context?) {
        if (token != null && uri != null && context != null) {
            val url = uri.getQueryParameter("url")
            if (url != null) ActivityStarter.startChromeActivity(context, url)
        }
    }

    companion object {
        /**
         * The getter is renamed to instance() because the default getter name getInstance would
         * clash on the JVM with the getInstance function below.
         */
        @get:JvmName("instance")
        val instance: RouterProxy by lazy(LazyThreadSafetyMode.SYNCHRONIZED, { RouterProxy() })

        /**
         * Returns the same lazily built object on every call.
         */
        fun getInstance(): RouterProxy = instance
    }

}
