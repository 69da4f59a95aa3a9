/*
 * Extends CommonListener with native-ad events: the list of loaded ads tied to its AdRequest, plus
 * a click and a show notification for each ad.
 */
package com.pelvavik.plugin;

import com.pelvavik.fusionsdk.ads.CommonListener;
import com.pelvavik.fusionsdk.ads.nativ.NativeAd;

import java.util.List;

public interface NativeAdCallback extends CommonListener {

    void onAdLoaded(AdRequest request, List<NativeAd> nativeAds);

    void onAdClicked(NativeAd nativeAd);

    void onAdShow(NativeAd nativeAd);
}
