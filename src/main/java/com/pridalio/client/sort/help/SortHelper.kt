/*
 * Builds the fixed sort menu: twelve SOT0100 entries, each pairing a numeric id string with a
 * Chinese category label, returned in id order as a new list on every call.
 */
package com.pridalio.client.sort.help

import com.pridalio.client.bean.SOT.SOT0100

object SortHelper {
    fun initMenu(): ArrayList<SOT0100> {
        val result: ArrayList<SOT0100> = ArrayList<SOT0100>()
        // Each i from 1 to 12 adds exactly one entry, and its id is i as text, so list index k
        // holds id k+1 (index 0 has id "1", index 11 has id "12").
        for (i in 1..12) {
            when (i) {
                1 -> result.add(SOT0100(i.toString(), "汉字"))
                2 -> result.add(SOT0100(i.toString(), "汉语"))
                3 -> result.add(SOT0100(i.toString(), "翻译"))
                4 -> result.add(SOT0100(i.toString(), "专业"))
                5 -> result.add(SOT0100(i.toString(), "百科"))
                6 -> result.add(SOT0100(i.toString(), "图片"))
                7 -> result.add(SOT0100(i.toString(), "医学"))
                8 -> result.add(SOT0100(i.toString(), "人物"))
                9 -> result.add(SOT0100(i.toString(), "科普"))
                10 -> result.add(SOT0100(i.toString(), "历史"))
                11 -> result.add(SOT0100(i.toString(), "名言"))
                12 -> result.add(SOT0100(i.toString(), "教育"))
            }
        }
        return result
    }
}
