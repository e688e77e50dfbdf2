/*
 * Holds nine nullable, mutable string fields for a user; any of them may be null, and none is
 * parsed into another type.
 */
package com.pridalio.client.bean.USE

data class USE0000(

        var ret: String?,

        var msg: String?,

        var vip: String?,

        var email: String?,

        var token: String?,

        var userid: String?,

        var username: String?,

        var password: String?,

        var overduedate: String?

)
