/*
 * get() or post() starts a Builder, build() wraps it in a RequestCall, and execute turns the
 * builder into an OkHttp request and enqueues it on the shared client. OkHttp reports the result
 * on its own thread. deliver then posts every outcome to the main thread, so the handler never
 * runs on a network thread. initClient must run before any execute, because the client is read
 * only when a request is enqueued.
 */
package com.lanvarix.http.client.library;

import android.os.Handler;
import android.os.Looper;

import com.lanvarix.http.client.library.base.BaseHandler;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Asynchronous GET and POST requests on one shared OkHttpClient. A GET carries its params in the
 * query, a POST sends them as a form. Requests run on OkHttp's own threads; the handler hears the
 * outcome on the main thread.
 */
public class OKClient {

    /**
     * Shared by every request and set only through initClient.
     */
    private static OkHttpClient mClient;

    public static void initClient(OkHttpClient client) {
        mClient = client;
    }

    public static Builder get() {
        return new Builder(false);
    }

    public static Builder post() {
        return new Builder(true);
    }

    public static class Builder {

        private final boolean post;
        private String url;
        private Map<String, ?> params;

        Builder(boolean post) {
            this.post = post;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder params(Map<String, ?> params) {
            this.params = params;
            return this;
        }

        public RequestCall build() {
            return new RequestCall(this);
        }
    }

    public static class RequestCall {

        private final Builder builder;

        RequestCall(Builder builder) {
            this.builder = builder;
        }

        public void execute(final BaseHandler handler) {
            Request request;
            try {
                // HttpUrl.get throws IllegalArgumentException for a malformed address. That
                // failure is also posted, so onFailure runs after execute returns, not inside it.
                request = request();
            } catch (RuntimeException e) {
                // A missing or malformed address fails like an unreachable one.
                deliver(handler, null, e);
                return;
            }
            // enqueue returns at once; the callbacks below run on an OkHttp dispatcher thread.
            mClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    deliver(handler, null, e);
                }

                @Override
                public void onResponse(Call call, Response response) {
                    // try-with-resources closes the response and its body on every path, including
                    // a non-2xx answer.
                    try (Response reply = response) {
                        // string() reads the whole body into memory before the status is checked.
                        // A read error lands in the catch below.
                        String body = reply.body().string();
                        if (reply.isSuccessful()) {
                            deliver(handler, reply, body);
                        } else {
                            // A non-2xx answer becomes a failure whose message holds the status
                            // and address, e.g. "HTTP 404 " followed by the url.
                            deliver(handler, null, new IOException("HTTP " + reply.code() + " " + builder.url));
                        }
                    } catch (IOException e) {
                        deliver(handler, null, e);
                    }
                }
            });
        }

        private Request request() {
            HttpUrl url = HttpUrl.get(builder.url);
            if (builder.post) {
                FormBody.Builder form = new FormBody.Builder();
                if (builder.params != null) {
                    for (Map.Entry<String, ?> entry : builder.params.entrySet()) {
                        // String.valueOf sends a null value as the text "null"; {page=2} is sent
                        // as page=2.
                        form.add(entry.getKey(), String.valueOf(entry.getValue()));
                    }
                }
                // With no params the form is empty, but the request is still a POST.
                return new Request.Builder().url(url).post(form.build()).build();
            }
            HttpUrl.Builder query = url.newBuilder();
            if (builder.params != null) {
                for (Map.Entry<String, ?> entry : builder.params.entrySet()) {
                    // addQueryParameter percent-encodes the key and value and appends them after
                    // any query the url already has.
                    query.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
            return new Request.Builder().url(query.build()).get().build();
        }

        /**
         * A non-null response marks success and pairs with the body text as result; otherwise
         * result is the exception. The casts below rely on this pairing.
         */
        private static void deliver(final BaseHandler handler, final Response response, final Object result) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (response != null) {
                        handler.onSuccess(response.code(), response.headers(), (String) result);
                    } else {
                        handler.onFailure((Exception) result);
                    }
                }
            });
        }
    }
}
