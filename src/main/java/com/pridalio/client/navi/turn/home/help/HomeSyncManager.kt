/*
 * Fetches the home data with a POST and reports back through Listener, giving either the packed
 * bean list or a bare failure.
 */
package com.pridalio.client.navi.turn.home.help

import com.alibaba.fastjson.JSON
import com.lanvarix.http.client.library.base.BaseHandler
import com.pridalio.client.bean.TLC.TLC0000
import com.pridalio.client.http.API
import com.pridalio.client.http.Client

object HomeSyncManager {

    /***************************************************
     * Function
     */

    fun sync(listener: Listener) {
        Client.post(API.getHomeDataUrl(), object : BaseHandler() {
            override fun onSuccess(response: String?) {
                // Parsing, packing and the listener's own onSuccess share this try, so an
                // exception from any of them ends in onFailure.
                try {
                    listener.onSuccess(HomePackManager.pack(JSON.parseArray(response)))
                } catch (e: Exception) {
                    listener.onFailure()
                }
            }

            // Failures reported by the handler are passed on to the listener with no detail.
            override fun onFailure() {
                listener.onFailure()
            }
        })
    }

    /***************************************************
     * Interface
     */

    interface Listener {

        fun onSuccess(data: ArrayList<TLC0000>)

        fun onFailure()

    }

}
