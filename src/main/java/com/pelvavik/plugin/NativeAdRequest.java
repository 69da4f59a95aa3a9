/*
 * Links a NativeBannerAdData to NativeAdLoader: loadAd starts the background fetch, and
 * onAdLoaded, which the loader posts to the main thread, fills the data and tells the callback.
 */
package com.pelvavik.plugin;

import android.content.Context;

/** A load from the plug-in's own ad server (network 1) for a banner. */
public class NativeAdRequest extends AdRequest {
    public final NativeBannerAdData data;

    public NativeAdRequest(Context context, AdSlotConfig config, NativeBannerAdData data, BannerLoadCallback callback) {
        super(context, config, null, callback);
        this.data = data;
    }

    @Override
    public void loadAd() {
        NativeAdLoader.load(adConfig, this);
    }

    @Override
    public int getAdType() {
        // 1 is also the network number NativeAdLoader.fail always reports to onError.
        return 1;
    }

    /** The answer's first ad becomes the banner's ad; its clicks go to the callback. */
    public void onAdLoaded(AdInfo info) {
        // Never null here, because NativeAdLoader posts this call only when getFirstAd returned an
        // ad.
        AdItem ad = info.getFirstAd();
        ad.owner = this;
        ad.clickListener = (BannerLoadCallback) listener;
        // Every data field is set before the callback fires, so it sees the ratios, e.g. 600 and
        // 100 for a 600 by 100 ad.
        data.adInfo = info;
        data.nativeAd = ad;
        data.widthRatio = ad.width;
        data.heightRatio = ad.height;
        ((BannerLoadCallback) listener).onAdLoaded(data);
    }
}
