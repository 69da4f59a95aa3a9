/*
 * Loads native ads through AdLoaderBase, which calls createAdapter to get one NativeAdAdapter for
 * each ad network id. Each adapter gets its own NativeAdListenerAdapter. Load and error events go
 * back to the loader's notifyLoaded and notifyError along with the stored request. Click and show
 * events go straight to the app's NativeAdListener. The final list reaches the app through
 * onAdsLoaded.
 */
package com.pelvavik.plugin;

import android.content.Context;
import android.view.View;

import com.pelvavik.fusionsdk.FusionAdSDK;
import com.pelvavik.fusionsdk.ads.nativ.NativeAd;
import com.pelvavik.fusionsdk.ads.nativ.NativeAdListener;

import java.lang.reflect.Method;
import java.util.List;

public class NativeAdLoader2 extends AdLoaderBase<NativeAdListener, AdRequest, NativeAd> {

    public class NativeAdListenerAdapter extends AdListenerBase implements NativeAdCallback {

        public NativeAdListenerAdapter(int adnid) {
            super(adnid);
        }

        @Override
        public void onAdLoaded(AdRequest request, List<NativeAd> nativeAds) {
            // The request is first handed to AdListenerBase.onLoaded. notifyLoaded then receives
            // the adapter's request field rather than the parameter.
            super.onLoaded(request);
            NativeAdLoader2.this.notifyLoaded(this.request, nativeAds);
        }

        @Override
        public void onAdClicked(NativeAd nativeAd) {
            try {
                // From SDK version 29158 upward the one-argument onAdClicked is called directly.
                // Below that version it is found by reflection as onAdClicked(NativeAd, View) and
                // invoked with a null view. Any reflection or listener failure is swallowed.
                if (FusionAdSDK.getSdkVersion() >= 29158) {
                    listener.onAdClicked(nativeAd);
                } else {
                    // Older SDK versions only declare onAdClicked(NativeAd, View)
                    Method method = NativeAdListener.class.getDeclaredMethod("onAdClicked", NativeAd.class, View.class);
                    if (method != null) {
                        method.invoke(listener, nativeAd, null);
                    }
                }
            } catch (Throwable e) {
            }
        }

        @Override
        public void onAdShow(NativeAd nativeAd) {
            if (NativeAdLoader2.this.listener != null) {
                NativeAdLoader2.this.listener.onAdShow(nativeAd);
            }
        }

        @Override
        public void onError(int adnId, int errorCode, String errorMsg) {
            NativeAdLoader2.this.notifyError(this.request, adnId, errorCode, errorMsg);
        }
    }

    public NativeAdLoader2(Context context, int adId, NativeAdListener listener) {
        super(context, listener, adId);
    }

    @Override
    public AdAdapter createAdapter(Context context, int adnid) {
        // A count of zero or less is requested as one ad. For example, count 0 asks for 1 ad and
        // count 3 asks for 3.
        return new NativeAdAdapter(context, this.count <= 0 ? 1 : this.count, new NativeAdListenerAdapter(adnid), adnid);
    }

    @Override
    public void onAdsLoaded(List<NativeAd> nativeAds) {
        if (this.listener != null) {
            this.listener.onNativeAdLoad(nativeAds);
        }
    }
}
