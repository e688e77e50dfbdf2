/*
 * Holds a link's id, title, format and download address, all mutable and empty by default.
 */
package com.pridalio.client.core.detail.link

data class LinkResult(
    var id: String = "",
    var title: String = "",
    var format: String = "",
    var downlink: String = ""
)
