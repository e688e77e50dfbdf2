/*
 * Mutable holder of title, text, url and path strings, each defaulting to empty rather than null.
 */
package com.pridalio.client.bean.SHD

class ShareData(var title: String = "",
                var text: String = "",
                var url: String = "",
                var path: String = "")
