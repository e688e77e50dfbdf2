/*
 * Plain holder for an amount and a channel, both strings defaulting to empty.
 */
package com.pridalio.client.bean.INV

data class INV0100(
        var amount: String = "",
        var channel: String = ""
)
