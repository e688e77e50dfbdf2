/*
 * Binds layout item_tem_0200. Neither typeID nor typeName has a default, so both must be passed
 * in.
 */
package com.pridalio.client.bean.TEM

import com.lanvarix.tangram.library.annotation.LayoutAnnotation
import com.pridalio.client.R

@LayoutAnnotation(R.layout.item_tem_0200)
data class TEM0200(
        var typeID: Int,
        var typeName: String
) : TEM0000()
