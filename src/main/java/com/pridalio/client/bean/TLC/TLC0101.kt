/*
 * A plain image and link pair that is not a TLC0000. TLC0100 holds a list of these.
 */
package com.pridalio.client.bean.TLC

data class TLC0101(
    var image: String = "",
    var link: String = ""
)
