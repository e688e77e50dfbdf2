/*
 * Pairs a name, empty by default, with a nullable SRT0311 list that every constructor call must
 * supply.
 */
package com.pridalio.client.bean.SRT

data class SRT0310(var name: String = "", var data: MutableList<SRT0311>?)
