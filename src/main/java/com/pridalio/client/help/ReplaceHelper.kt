/*
 * Removes HTML entities and sup, sub and span elements with their contents, then trims; null
 * becomes an empty string.
 */
package com.pridalio.client.help

/**
 * @desc 文字内容过滤工具类
 */
object ReplaceHelper {

    fun exec(value: String?): String {
        if (value != null) {
            val rule1 = value.replace("&[a-zA-Z0-9#]+;".toRegex(), "")
            val rule2 = rule1.replace("<sup>([^<]*)</sup>".toRegex(), "")
            val rule3 = rule2.replace("<sub>([^<]*)</sub>".toRegex(), "")
            // A span holding any nested tag is left in place, because no '<' may occur between its
            // open and close tags.
            val rule4 = rule3.replace("<span([^<]*)</span>".toRegex(), "")
            return rule4.trim()
        }
        return ""
    }

}
