/*
 * Keeps what a native-ad load needs, and on load builds a NativeAdController for the given slot
 * config and starts it.
 */
package com.pelvavik.plugin;

import android.content.Context;

/** Loads native ads of a slot through its network's request (network 15: NativeAdController). */
public class NativeAdAdapter extends AdAdapter {
    public final Context context;
    public final int count;
    public final NativeAdCallback callback;
    public final int adnId;
    public AdRequest request;

    public NativeAdAdapter(Context context, int count, NativeAdCallback callback, int adnId) {
        this.context = context;
        this.count = count;
        this.callback = callback;
        this.adnId = adnId;
    }

    @Override
    public void load(AdSlotConfig config) {
        // request is replaced on every load, so only the latest controller stays reachable from
        // this adapter.
        request = new NativeAdController(context, config, null, callback);
        request.loadAd();
    }
}
