/*
 * Extends CommonListener with the reward video's events, from load and caching through show,
 * click, reward, completion and close.
 */
package com.pelvavik.plugin;

import com.pelvavik.fusionsdk.ads.CommonListener;

public interface RewardAdCallback extends CommonListener {
    void onAdLoaded(RewardAdBase ad);

    void onRewardVideoCached();

    void onAdShow();

    void onAdClicked();

    void onAdClosed();

    void onReward();

    void onVideoComplete();
}
