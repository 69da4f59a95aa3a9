/*
 * A second banner listener family, reached by BannerAdBase.onLoaded; it differs from
 * BannerAdListener in onAdClick.
 */
package com.pelvavik.plugin;

import android.view.View;

import com.pelvavik.fusionsdk.ads.CommonListener;

public interface BannerListener extends CommonListener {
    void onAdLoaded(BannerAdBase ad);

    void onAdClick(View view);

    void onAdClose();

    void onAdShow();
}
