/*
 * Host listener for banner events; BannerAdBase.notifyAdLoaded reaches it, but onLoaded does not.
 */
package com.pelvavik.plugin;

import android.view.View;

import com.pelvavik.fusionsdk.ads.CommonListener;

public interface BannerAdListener extends CommonListener {
    void onAdLoaded(BannerAdBase ad);

    void onAdClicked(View view);

    void onAdClose();

    void onAdShow();
}
