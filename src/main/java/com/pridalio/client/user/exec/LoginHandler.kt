package com.pridalio.client.user.exec

import com.alibaba.fastjson.JSON
import com.orhanobut.logger.Logger
import com.lanvarix.http.client.library.handler.TextHandler
import com.pridalio.client.bean.USE.USE0000
import okhttp3.Headers

/**
 * Reads the login reply, a flat USE0000: ret "1" is a login, with the typed password kept in the
 * account; any other ret passes the server's msg on.
 */
class LoginHandler(private val password: String, private val listener: LoginService.LoginListener) : TextHandler() {

    override fun onSuccess(statusCode: Int, headers: Headers?, response: String?) {
        try {
            Logger.e(response.toString())
            val bean = JSON.parseObject(response, USE0000::class.java)
            if ("1" == bean.ret) {
                bean.password = password
                listener.onLoginSuccess(bean)
            } else {
                listener.onLoginFailure(bean.msg ?: "登录失败")
            }
        } catch (e: Exception) {
            listener.onLoginFailure("登录失败")
        }
    }

    override fun onFailure(e: Exception?) {
        listener.onLoginFailure("登录失败")
    }

}
