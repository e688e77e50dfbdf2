/*
 * Pairs a non-null content string with a url string; both are mutable, and equality compares the
 * two together.
 */
package com.pridalio.client.bean.UDT

data class UDT0100(

        var content: String,

        var url: String

)
