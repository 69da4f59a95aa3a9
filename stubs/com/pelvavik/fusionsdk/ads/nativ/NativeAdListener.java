/*
 * Adds native load, click and show callbacks to onError.
 */
package com.pelvavik.fusionsdk.ads.nativ;

import android.view.View;

import com.pelvavik.fusionsdk.ads.CommonListener;

import java.util.List;

/** Stand-in for the host ad SDK's native ad listener: not the real SDK. */
public interface NativeAdListener extends CommonListener {
    void onNativeAdLoad(List<NativeAd> ads);

    void onAdClicked(NativeAd ad);

    void onAdShow(NativeAd ad);

    /** The older click callback, reached by reflection on hosts below 29158. */
    void onAdClicked(NativeAd ad, View view);
}
