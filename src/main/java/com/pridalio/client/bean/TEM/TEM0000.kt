/*
 * An empty open subclass of TangramBean that gives every TEM bean one shared supertype.
 */
package com.pridalio.client.bean.TEM

import com.lanvarix.tangram.library.bean.TangramBean

open class TEM0000 : TangramBean()
