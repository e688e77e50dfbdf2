/*
 * Login and logout callbacks, which Fork implements as no-ops for its subclasses.
 */
package com.pridalio.client.navi.port

interface INavigation {

    /**
     * 用户登录成功
     */
    fun onUserLoginSuccess()

    /**
     * 用户退出登录
     */
    fun onUserQuitsSuccess()

}
