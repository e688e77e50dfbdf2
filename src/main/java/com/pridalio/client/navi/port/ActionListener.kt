/*
 * Single callback with a boolean flag, which Base implements with an empty body.
 */
package com.pridalio.client.navi.port

interface ActionListener {

    fun onScrollTop(top: Boolean)

}
