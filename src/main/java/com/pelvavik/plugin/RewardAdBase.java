/*
 * Base for one network's reward video: loadAd simply calls requestAd, and subclasses supply the
 * request, the show and the network number.
 */
package com.pelvavik.plugin;

import android.app.Activity;
import android.content.Context;

import com.pelvavik.fusionsdk.ads.CommonListener;

/** A reward video of one network. */
public abstract class RewardAdBase {
    public final Context context;
    public final AdSlotConfig adConfig;
    /**
     * Stored as a CommonListener, so subclasses must cast it to reach the RewardAdCallback
     * methods.
     */
    public final CommonListener listener;

    public RewardAdBase(Activity activity, AdSlotConfig adConfig, RewardAdCallback callback) {
        this.context = activity;
        this.adConfig = adConfig;
        this.listener = callback;
    }

    public void loadAd() {
        requestAd();
    }

    public abstract void requestAd();

    public abstract int getAdType();

    public abstract void showReward(Activity activity);

    /** No ad is loaded. */
    public boolean isValid() {
        return false;
    }
}
