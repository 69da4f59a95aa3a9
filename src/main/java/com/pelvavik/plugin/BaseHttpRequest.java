/*
 * Holds the connect and read timeouts for an HTTP request.
 */
package com.pelvavik.plugin;

public class BaseHttpRequest {
    public final int connectTimeout;
    public final int readTimeout;

    public BaseHttpRequest(int connectTimeout, int readTimeout) {
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
    }
}
