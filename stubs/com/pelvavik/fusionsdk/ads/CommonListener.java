/*
 * Error callback base.
 */
package com.pelvavik.fusionsdk.ads;

/** Stand-in for the host ad SDK's base listener: not the real SDK. */
public interface CommonListener {
    void onError(int adnId, int code, String msg);
}
