package com.lanvarix.http.client.library.handler;

import com.lanvarix.http.client.library.base.BaseHandler;

import okhttp3.Headers;

/**
 * A handler that takes the reply as text, with its status code and headers, or the exception of a
 * failed request.
 */
public abstract class TextHandler extends BaseHandler {

    @Override
    public abstract void onSuccess(int statusCode, Headers headers, String response);

    @Override
    public abstract void onFailure(Exception e);
}
