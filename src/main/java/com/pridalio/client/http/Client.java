/*
 * Static helpers that send GET and POST requests through the OKClient builder: each sets the URL,
 * optionally adds a parameter map, builds the request and executes it, handing the outcome to the
 * given handler.
 */
package com.pridalio.client.http;

import com.lanvarix.http.client.library.OKClient;
import com.lanvarix.http.client.library.base.BaseHandler;

import java.util.Map;

public class Client {

    public static final int TimeOut = 40000;

    public static void get(String url, BaseHandler handler) {
        OKClient.get().url(url).build().execute(handler);
    }

    public static void get(String url, Map<String, String> param, BaseHandler handler) {
        OKClient.get().url(url).params(param).build().execute(handler);
    }

    public static void post(String url, BaseHandler handler) {
        OKClient.post().url(url).build().execute(handler);
    }

    /**
     * Unlike the GET overload, which takes only string values, this accepts a map with values of
     * any type.
     */
    public static void post(String url, Map<String, ?> param, BaseHandler handler) {
        OKClient.post().url(url).params(param).build().execute(handler);
    }

}
