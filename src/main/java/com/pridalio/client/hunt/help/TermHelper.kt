/*
 * Builds the fixed list of term filter entries, each a TEM0200 holding a numeric id and a label
 * and typed as TEM0000; a new list is made on every call.
 */
package com.pridalio.client.hunt.help

import com.pridalio.client.bean.TEM.TEM0000
import com.pridalio.client.bean.TEM.TEM0200

internal object TermHelper {

    fun initTerm(): ArrayList<TEM0000> {
        val list = ArrayList<TEM0000>()
        list.add(TEM0200(0, "全部"))
        list.add(TEM0200(1, "汉字"))
        list.add(TEM0200(2, "汉语"))
        list.add(TEM0200(3, "翻译"))
        list.add(TEM0200(4, "专业"))
        list.add(TEM0200(5, "百科"))
        list.add(TEM0200(6, "图片"))
        list.add(TEM0200(7, "医学"))
        list.add(TEM0200(8, "人物"))
        list.add(TEM0200(9, "科普"))
        list.add(TEM0200(10, "记录"))
        list.add(TEM0200(11, "名言"))
        list.add(TEM0200(12, "教育"))
        // Ids skip 13 and 16 to 20, so list index and id part ways from here on: index 13 holds id
        // 14 and the last entry, index 15, holds id 21.
        list.add(TEM0200(14, "诗词"))
        list.add(TEM0200(15, "文档"))
        list.add(TEM0200(21, "IT技术"))
        return list
    }

}
