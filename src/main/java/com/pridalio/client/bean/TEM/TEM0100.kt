/*
 * Binds layout item_tem_0100. The name field has a default, so no constructor arguments are
 * needed.
 */
package com.pridalio.client.bean.TEM

import com.lanvarix.tangram.library.annotation.LayoutAnnotation
import com.pridalio.client.R

@LayoutAnnotation(R.layout.item_tem_0100)
data class TEM0100(
        var name: String = "分类筛选") : TEM0000()
