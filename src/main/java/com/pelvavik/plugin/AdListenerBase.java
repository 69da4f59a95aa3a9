/*
 * Records which network a listener belongs to, and onLoaded keeps the request that last reported a
 * load.
 */
package com.pelvavik.plugin;

/** A loader's listener on one network's request. */
public abstract class AdListenerBase {
    public final int adnId;
    public AdRequest request;

    public AdListenerBase(int adnId) {
        this.adnId = adnId;
    }

    public void onLoaded(AdRequest request) {
        this.request = request;
    }
}
