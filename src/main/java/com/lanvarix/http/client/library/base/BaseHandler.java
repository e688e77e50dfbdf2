package com.lanvarix.http.client.library.base;

import okhttp3.Headers;

/**
 * Hears the outcome of one request, on the main thread: the reply text of a 2xx answer, or the
 * failure (no connection, a timeout, another status, a malformed address).
 */
public abstract class BaseHandler {

    public void onSuccess(int statusCode, Headers headers, String response) {
        onSuccess(response);
    }

    public void onFailure(Exception e) {
        onFailure();
    }

    public void onSuccess(String response) {
    }

    public void onFailure() {
    }
}
