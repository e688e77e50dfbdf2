/*
 * Open, empty TangramBean base that the list item data classes extend.
 */
package com.pridalio.client.bean.LST

import com.lanvarix.tangram.library.bean.TangramBean

open class LST0000 : TangramBean() {

}
