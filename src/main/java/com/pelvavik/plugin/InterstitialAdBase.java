/*
 * An interstitial that the host drives with loadAd and showAd. doLoad builds an
 * InterstitialAdAdapter for the same activity, slot and listener and keeps it in network. isValid
 * and showAd delegate to that adapter, so before a load they return false or do nothing.
 */
package com.pelvavik.plugin;

import android.app.Activity;
import android.content.Context;

import com.pelvavik.fusionsdk.ads.CommonListener;

/** An interstitial: on its own it fronts the network adapter for its slot and passes its listener on. */
public class InterstitialAdBase {
    public Context context;
    public final Activity activity;
    public final AdSlotConfig slotConfig;
    public final CommonListener adListener;
    public InterstitialAdBase network;

    public InterstitialAdBase(Activity activity, AdSlotConfig slotConfig, InterstitialAdListener listener) {
        this.context = activity;
        this.activity = activity;
        this.slotConfig = slotConfig;
        this.adListener = listener;
    }

    public InterstitialAdBase(Activity activity, AdSlotConfig slotConfig, InterstitialReportService reportService, InterstitialAdCallback callback) {
        // The report service is not kept; the callback acts as the listener, since
        // InterstitialAdCallback extends InterstitialAdListener.
        this(activity, slotConfig, callback);
    }

    public Activity getActivity() {
        return activity;
    }

    public void loadAd() {
        doLoad();
    }

    public void doLoad() {
        // This cast always succeeds, because both constructors take an InterstitialAdListener.
        network = new InterstitialAdAdapter(getActivity(), slotConfig, (InterstitialAdListener) adListener);
        network.loadAd();
    }

    public boolean isValid() {
        // False until doLoad has created the adapter.
        return network != null && network.isValid();
    }

    public int getAdType() {
        // The ad type reported is the slot's network id.
        return slotConfig.adnId;
    }

    public void showAd(Activity activity) {
        if (network != null) {
            network.showAd(activity);
        }
    }

    public void showInterstitial() {
        showAd(getActivity());
    }
}
