/*
 * Error codes whose messages AdLoaderBase passes to the host listener when a load fails.
 */
package com.pelvavik.plugin;

public enum AdErrorCode {
    SDK_NO_AD_MATCH("no ad matches the request");

    public final String message;

    AdErrorCode(String message) {
        this.message = message;
    }
}
