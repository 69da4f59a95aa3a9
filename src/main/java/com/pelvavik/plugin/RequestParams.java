/*
 * Carries one POST's url, body and headers, set once in the constructor and returned as is by the
 * getters; NativeAdLoader passes null headers.
 */
package com.pelvavik.plugin;

import java.util.Map;

public class RequestParams {
    public final String url;
    public final String body;
    public final Map<String, Object> headers;

    public RequestParams(String url, String body, Map<String, Object> headers) {
        this.url = url;
        this.body = body;
        this.headers = headers;
    }

    public String getUrl() {
        return url;
    }

    public String getBody() {
        return body;
    }

    public Map<String, Object> getHeaders() {
        return headers;
    }
}
