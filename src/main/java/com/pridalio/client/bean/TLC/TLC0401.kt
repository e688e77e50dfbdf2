/*
 * A name and link pair, both empty by default. TLC0400 holds a list of these.
 */
package com.pridalio.client.bean.TLC

data class TLC0401(
    var name: String = "",
    var link: String = ""
)
