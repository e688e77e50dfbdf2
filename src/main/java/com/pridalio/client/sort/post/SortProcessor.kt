/*
 * Posts to the main sort endpoint and passes the text response, or an error message, to a
 * caller-supplied Processor. A network failure ends in Processor.onFailure. An exception thrown
 * while handling the response, including one from processor.onSuccess itself, is also caught and
 * reported there, so one request can trigger both callbacks.
 */
package com.pridalio.client.sort.post

import com.orhanobut.logger.Logger
import com.lanvarix.http.client.library.handler.TextHandler
import com.pridalio.client.http.API
import com.pridalio.client.http.Client
import okhttp3.Headers

object SortProcessor {

    fun initMainSort(processor: Processor) {
        Client.post(API.mainSortUrl, object : TextHandler() {

            override fun onSuccess(statusCode: Int, headers: Headers, response: String) {
                try {
                    Logger.e(response)
                    processor.onSuccess(response)
                } catch (e: Exception) {
                    // A null exception message becomes an empty string, so onFailure always
                    // receives a non-null String.
                    processor.onFailure(e.message ?: "")
                }
            }

            override fun onFailure(e: Exception) {
                processor.onFailure(e.message ?: "")
            }

        })
    }

    interface Processor {
        fun onSuccess(value: String)
        fun onFailure(error: String)
    }

}
