/*
 * Supplies a fixed set of twelve TLC0999 entries, typed as TLC0000, through a companion function
 * that is called without an instance.
 */
package com.pridalio.client.navi.turn.home.help

import com.pridalio.client.bean.TLC.TLC0000
import com.pridalio.client.bean.TLC.TLC0999

internal class DataHelper {

    companion object {
        /**
         * Builds a new list on each call, so no two calls share a result; ids run as strings from
         * "1" to "12" in insertion order.
         */
        fun initData(): List<TLC0000> {
            val data = ArrayList<TLC0000>()
            data.add(TLC0999("1", "汉字"))
            data.add(TLC0999("2", "汉语"))
            data.add(TLC0999("3", "翻译"))
            data.add(TLC0999("4", "专业"))
            data.add(TLC0999("5", "百科"))
            data.add(TLC0999("6", "图片"))
            data.add(TLC0999("7", "医学"))
            data.add(TLC0999("8", "人物"))
            data.add(TLC0999("9", "科普"))
            data.add(TLC0999("10", "记录"))
            data.add(TLC0999("11", "名言"))
            data.add(TLC0999("12", "教育"))
            return data
        }
    }
}
