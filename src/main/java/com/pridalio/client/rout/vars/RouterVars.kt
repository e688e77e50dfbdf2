/*
 * String constants for routing: Token holds the route tokens, and Scheme holds the link scheme
 * that Chrome checks before handing a URL to the router.
 */
package com.pridalio.client.rout.vars

class RouterVars {

    class Token {
        companion object {
            const val URL001 = "URL001"        //网络地址
            const val DET001 = "DET001"        //内容详情
            const val SOT001 = "SOT001"        //分类信息
            const val SOT002 = "SOT002"        //排行柱
            const val SOT003 = "SOT003"        //故事分类
        }
    }

    class Scheme {
        companion object {
            const val ZSBK = "zsbk"
        }
    }

}
