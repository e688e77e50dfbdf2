/*
 * Plain pair of strings, each empty by default, with no layout annotation.
 */
package com.pridalio.client.bean.SRT

data class SRT0201(var json_key: String = "", var json_htm: String = "")
