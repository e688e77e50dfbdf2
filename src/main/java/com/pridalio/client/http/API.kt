/*
 * Builds the endpoint URL strings the client requests, by appending fixed paths and query text to
 * a base host taken from Server. Every property has a custom getter and every function builds a
 * new string, so the host is read again on each access and a change in Server shows up in the next
 * URL. Some builders also read the username, user id or token from AccountHelper at call time and
 * place them in the query. Argument values are inserted into the strings exactly as given.
 */
package com.pridalio.client.http

import com.pridalio.base.service.Server
import com.pridalio.client.bean.DET.DET0000
import com.pridalio.client.bean.HUT.HUT0100
import com.pridalio.client.help.AccountHelper

/**
 * Stateless singleton: nothing is cached, so two reads can differ if Server's host changes in
 * between.
 */
object API {

    /**
     * JvmName renames the JVM getter; without it, the generated getHuntWordUrl() would clash with
     * the explicit function below, which has the same signature.
     */
    @get:JvmName("huntWordUrl")
    val huntWordUrl: String
        get() = "${Server.getHost()}index.php?m=app&c=index&a=searchrecommend"

    /**
     * Returns the same string as the property, so Java code can call it under its usual getter
     * name.
     */
    fun getHuntWordUrl() = huntWordUrl

    @get:JvmName("homeDataUrl")
    val homeDataUrl: String
        get() = "${Server.getHost()}app/index.json"

    fun getHomeDataUrl() = homeDataUrl

    @get:JvmName("deleteUserUrl")
    val deleteUserUrl: String
        get() = "${Server.getHost()}index.php?m=app&c=index&a=deluser"

    fun getDeleteUserUrl() = deleteUserUrl

    /**
     * Without JvmName or a same-named function, this property keeps its default getter name
     * getReportUrl.
     */
    val reportUrl: String
        get() = "${Server.getHost()}index.php?m=app&c=index&a=addfeedback"

    val aliOrderUrl: String
        get() {
            // The base comes from Server.at with a fixed address instead of getHost, so this URL
            // follows a different host from most others here.
            return ("${Server.at("https://www.pay-gateway.example/")}/alipay-app/aop/test/aliyapp.php");
        }

    val checkUrl: String
        get() {
            return ("${Server.getHost()}index.php?m=app&c=index&a=getpay_list");
        }

    val orderStatusUrl: String
        get() = ("${Server.getHost()}index.php?m=app&c=index&a=getpay_account")

    /**
     * The base comes from getMain rather than getHost.
     */
    val orderUrl: String
        get() = ("${Server.getMain()}index.php?m=pay&c=depositapp&a=public_pay_recharge_app");

    @get:JvmName("paySortUrl")
    val paySortUrl: String
        get() = ("${Server.at("https://www.client-site.example/")}index.php?m=app&c=index&a=getpaytype");

    fun getPaySortUrl() = paySortUrl


    val mainSortUrl: String
        get() = ("${Server.getHost()}appapi/gettype");

    /**
     * userID is placed into the string unchanged; the next two builders do the same with their
     * userID.
     */
    fun getRemoveAttentionUrl(userID: String): String {
        return ("${Server.getHost()}appapi/delattention&userid=$userID");
    }

    fun getAppendAttentionUrl(userID: String): String {
        return ("${Server.getHost()}appapi/addattention&userid=$userID");
    }

    fun getAttentionListUrl(userID: String): String {
        return "${Server.getHost()}appapi/getattention&userid=$userID";
    }

    /**
     * The categoryUrl property below uses JvmName so that its getter does not clash with this
     * no-argument function.
     */
    fun getCategoryUrl(): String = "${Server.getHost()}appapi/getcat"

    /**
     * The categories of one type as a plain list (form field typeid).
     */
    @get:JvmName("categoryUrl")
    val categoryUrl: String
        get() = "${Server.getHost()}appapi/getcatlist"

    /**
     * A null s appears in the URL as the text "null", because that is how Kotlin string templates
     * render null.
     */
    fun getCategoryUrl(s: String?): String {
        return ("${Server.getHost()}appapi/getcat&typeid=$s");
    }

    fun getSecondListUrl(): String = "${Server.getHost()}appapi/getlist"

    fun getThirdListUrl(): String = "${Server.getHost()}appapi/getsublist"

    /**
     * The username is read when this is called. For example, typeID "2", catID "15" and page 3
     * give host + "appapi/getlist&typeid=2&catid=15&page=3&username=" followed by the current
     * username.
     */
    fun getListUrl(typeID: String, catID: String, page: Int): String {
        return ("${Server.getHost()}appapi/getlist&typeid=$typeID&catid=$catID&page=$page&username=${AccountHelper.getUsername()}");
    }

    /**
     * Same path as getListUrl, but typeid 1 and catid 101 are fixed; only the page varies.
     */
    fun getRssUrl(page: Int): String {
        return ("${Server.getHost()}appapi/getlist&typeid=1&catid=101&page=$page&username=${AccountHelper.getUsername()}");
    }

    val detailUrl: String
        get() = "${Server.getHost()}appapi/getcontent"

    fun getDownLinkUrl(): String = "${Server.getHost()}appapi/getdownlink"

    val downRecordUrl: String
        get() = "${Server.getHost()}appapi/getdownlist"

    val advertUrl: String
        get() = "${Server.getHost()}appapi/getadvert"

    /**
     * typeID and ID come from the bean, while the username and token are read from AccountHelper
     * when this is called.
     */
    fun getDetailUrl(value: DET0000): String {
        return ("${Server.getHost()}appapi/getcontent&typeid=${value.typeID}&id=${value.ID}&username=${AccountHelper.getUsername()}&token=${AccountHelper.getToken()}");
    }

    /**
     * The page is always 1. The type and query come from the bean's sort and word.
     */
    fun getFeatureUrl(value: HUT0100): String {
        return ("${Server.getHost()}appapi/getsearchjson2021&usename=${AccountHelper.getUsername()}&typeid=${value.sort}&page=1&q=${value.word}");
    }

    val searchUrl: String
        get() = "${Server.getHost()}appapi/getsearch"

    /**
     * Same values as getFeatureUrl, but on the getsearch path and with a caller-chosen page.
     */
    fun getSearchUrl(value: HUT0100, page: Int): String {
        return ("${Server.getHost()}appapi/getsearch&typeid=${value.sort}&q=${value.word}&page=$page&username=${AccountHelper.getUsername()}");
    }

    val loginUrl: String get() {
        return ("${Server.getHost()}appapi/postlogin");
    }

    val logonUrl: String get() {
        return ("${Server.getHost()}appapi/getregister");
    }

    fun getQuitUrl(): String = "${Server.getHost()}appapi/getlogout"

    fun getQuitUrl(username: String, token: String): String {
        return ("${Server.getHost()}appapi/getlogout&username=$username&token=$token");
    }

    fun getLinkWordUrl(word: String): String {
        return ("${Server.getHost()}appapi/getsuggest&q=$word");
    }

    /**
     * Both star properties delegate to the functions below, so each property and its function
     * always return the same string.
     */
    @get:JvmName("starAppendUrl")
    val starAppendUrl: String
        get() = getStarAppendUrl()

    @get:JvmName("starRemoveUrl")
    val starRemoveUrl: String
        get() = getStarRemoveUrl()

    fun getStarAppendUrl(): String {
        return ("${Server.getHost()}appapi/addfavorite");
    }

    fun getStarRemoveUrl(): String {
        return ("${Server.getHost()}appapi/delfavorite");
    }

    /**
     * Identifies the user by AccountHelper's user id, not the username.
     */
    fun getStoreListUrl(page: Int): String {
        return ("${Server.getHost()}appapi/getfavorite&userid=${AccountHelper.getUserid()}&page=$page");
    }

    /**
     * version is written in decimal, with no padding.
     */
    fun getUpdateUrl(version: Long): String {
        return ("${Server.getHost()}appapi/update&version=$version");
    }

}
