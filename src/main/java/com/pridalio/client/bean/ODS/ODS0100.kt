/*
 * Mutable holder of nine string fields, each defaulting to empty so a no-argument constructor
 * exists.
 */
package com.pridalio.client.bean.ODS

data class ODS0100(var trade_sn: String = "", var userid: String = "", var username: String = "", var email: String = "", var money: String = "", var addtime: String = "", var pay_id: String = "", var payment: String = "", var status: String = "")
