/*
 * Callback contract for opening either a folder item or a book item.
 */
package com.pridalio.client.navi.turn.book.port

import com.pridalio.client.bean.BOK.BOK0100
import com.pridalio.client.bean.BOK.BOK0200

interface OpenListener {

    fun onOpenFolder(book: BOK0100)

    fun onOpenBook(book: BOK0200)

}
