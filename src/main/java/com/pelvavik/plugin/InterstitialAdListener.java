/*
 * Host-side interstitial events; InterstitialAdBase passes this listener on to its adapter.
 */
package com.pelvavik.plugin;

import com.pelvavik.fusionsdk.ads.CommonListener;

public interface InterstitialAdListener extends CommonListener {
    void onAdLoaded(InterstitialAdBase ad);

    void onAdShow();

    void onAdClicked();

    void onAdClosed();
}
