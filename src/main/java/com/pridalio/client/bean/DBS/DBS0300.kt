/*
 * Holds a domain and parent record as strings that all default to empty, and copies chosen fields
 * of it into ARE0100 or ARE0200 objects.
 */
package com.pridalio.client.bean.DBS

import com.pridalio.client.bean.ARE.ARE0100
import com.pridalio.client.bean.ARE.ARE0200

data class DBS0300(
    var mainSortCode: String = "", // 领域编号
    var mainSortName: String = "", // 领域名称
    var subsSortCode: String = "", // 父级编号
    var subsSortName: String = "", // 父级名称
    var mainSortRank: String = "", // 领域排序
    var subsSortRank: String = "", // 父级排序
    var itemSortSize: String = "", // 条目数量
    var itemMakeTime: String = "", // 建档日期
) {

    /**
     * Passes only the domain code and name, in that order.
     */
    fun toARE0100(): ARE0100 {
        return ARE0100(mainSortCode, mainSortName)
    }

    /**
     * Both ranks and the creation date are left out, and the item count is passed on as a string.
     */
    fun toARE0200(): ARE0200 {
        return ARE0200(mainSortCode, mainSortName, subsSortCode, subsSortName, itemSortSize)
    }

}
