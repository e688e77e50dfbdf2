/*
 * Data class over REC0000 whose equality and copy cover only value, which defaults to empty.
 */
package com.pridalio.client.bean.REC

data class REC0100(val value: String = ""): REC0000()
