/*
 * Holds one of the plug-in's own banners. The constructor creates its NativeAdRequest with this
 * object as the target. The fields after request stay null or zero until that request's onAdLoaded
 * fills them.
 */
package com.pelvavik.plugin;

import android.app.Activity;
import android.content.Context;

/** The plug-in's own banner: its request, and once loaded its ad, the answer and the ad's size ratio. */
public class NativeBannerAdData extends BannerAdData {
    public final Activity activity;
    public final NativeAdRequest request;
    public BaseNativeAd nativeAd;
    public AdInfo adInfo;
    public float widthRatio;
    public float heightRatio;

    public NativeBannerAdData(Activity activity, AdSlotConfig config, AdTracker tracker, BannerLoadCallback callback) {
        this.activity = activity;
        this.request = new NativeAdRequest(activity, config, this, callback);
    }

    public Context getContext() {
        return activity;
    }
}
