/*
 * Keeps the signed-in account as strings in the "Account" preference section and reads each value
 * from preferences on every access, so nothing is held in memory. saveAccount writes seven keys
 * from a USE0000 response, and every getter returns "" for a key that was never written. isLogin
 * and isVip are worked out from the stored token and vip values. After kickAccount clears the
 * section, every getter returns "" and isLogin is false.
 */
package com.pridalio.client.help

import android.text.TextUtils

import com.orhanobut.logger.Logger
import com.pridalio.client.app.ConchApplication
import com.pridalio.client.bean.USE.USE0000

object AccountHelper {

    private const val ACCOUNT: String = "Account"

    fun getUsername() = username

    /**
     * The JvmName renames the generated getter, because a property named username would otherwise
     * compile to getUsername and clash with the function above; the other renamed properties
     * follow the same pattern.
     */
    @get:JvmName("usernameValue")
    val username: String
        get() = PreferHelper.getString(ConchApplication.getAppContext(), ACCOUNT, "username", "")

    fun getPassword() = password

    @get:JvmName("passwordValue")
    val password: String
        get() = PreferHelper.getString(ConchApplication.getAppContext(), ACCOUNT, "password", "")

    fun getExpires() = expires

    @get:JvmName("expiresValue")
    val expires: String
        get() = PreferHelper.getString(ConchApplication.getAppContext(), ACCOUNT, "expires", "")

    fun getUserid() = userid

    @get:JvmName("useridValue")
    val userid: String
        get() = PreferHelper.getString(ConchApplication.getAppContext(), ACCOUNT, "userid", "")

    fun getToken() = token

    @get:JvmName("tokenValue")
    val token: String
        get() = PreferHelper.getString(ConchApplication.getAppContext(), ACCOUNT, "token", "")

    fun getEmail() = email

    @get:JvmName("emailValue")
    val email: String
        get() = PreferHelper.getString(ConchApplication.getAppContext(), ACCOUNT, "email", "")

    val vip: String
        get() = PreferHelper.getString(ConchApplication.getAppContext(), ACCOUNT, "vip", "")

    fun isVip() = isVip

    @get:JvmName("isVipValue")
    val isVip: Boolean
        get() {
            // Only the exact codes "1" to "4" count as VIP, so "" or "0" gives false and "2" gives
            // true.
            return if (vip.isNotEmpty()) {
                vip in arrayOf("1", "2", "3", "4")
            } else false
        }

    fun isLogin() = isLogin

    @get:JvmName("isLoginValue")
    val isLogin: Boolean
        get() = !TextUtils.isEmpty(token)

    fun kickAccount() {
        PreferHelper.clear(ConchApplication.getAppContext(), ACCOUNT)
    }

    fun saveAccount(bean: USE0000) {
        // The server field overduedate is stored under the key "expires", which is the key the
        // expires property reads.
        PreferHelper.putString(ConchApplication.getAppContext(), ACCOUNT, "expires", bean.overduedate)
        PreferHelper.putString(ConchApplication.getAppContext(), ACCOUNT, "username", bean.username)
        PreferHelper.putString(ConchApplication.getAppContext(), ACCOUNT, "password", bean.password)
        PreferHelper.putString(ConchApplication.getAppContext(), ACCOUNT, "userid", bean.userid)
        PreferHelper.putString(ConchApplication.getAppContext(), ACCOUNT, "token", bean.token)
        PreferHelper.putString(ConchApplication.getAppContext(), ACCOUNT, "email", bean.email)
        PreferHelper.putString(ConchApplication.getAppContext(), ACCOUNT, "vip", bean.vip)
        Logger.e("存储成功")
    }

}
