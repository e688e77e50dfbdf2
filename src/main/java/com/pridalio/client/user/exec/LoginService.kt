/*
 * Sends the username and password as form parameters to the login endpoint. The response goes to a
 * LoginHandler, which is given the password and the LoginListener.
 */
package com.pridalio.client.user.exec

import com.pridalio.client.bean.USE.USE0000
import com.pridalio.client.http.API
import com.pridalio.client.http.Client

object LoginService {

    interface LoginListener {
        fun onLoginSuccess(bean: USE0000)
        fun onLoginFailure(error: String)
    }

    fun login(username: String, password: String, listener: LoginListener) {
        // LinkedHashMap keeps insertion order, so username is iterated before password.
        val param: MutableMap<String, String> = LinkedHashMap()
        param["username"] = username
        param["password"] = password
        Client.post(API.loginUrl, param, LoginHandler(password, listener))
    }

}
