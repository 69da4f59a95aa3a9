/*
 * Adapts the interstitial base class to ViewShowable: showAd calls showInterstitial and ignores
 * the container it is given, so the container has no effect here.
 */
package com.pelvavik.plugin;

import android.app.Activity;
import android.view.ViewGroup;

public class InterstitialAd extends InterstitialAdBase implements ViewShowable {
    public InterstitialAd(Activity activity, AdSlotConfig adConfig, InterstitialReportService reportService, InterstitialAdCallback callback) {
        super(activity, adConfig, reportService, callback);
    }

    @Override
    public void showAd(ViewGroup container) {
        showInterstitial();
    }
}
