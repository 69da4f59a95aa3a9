/*
 * Loads a banner through the JADBanner SDK and passes the rendered view to the shared banner base
 * class. loadAd initialises the SDK for the configured app id, sizes the slot in dp and starts
 * loading with a JadListener. That listener stores the view it gets from onRenderSuccess in
 * bannerView and then calls notifyAdLoaded, so createAdView and getAdView return null until
 * rendering has succeeded. Click, close, exposure and failure callbacks go to the BannerAdListener
 * when one is set.
 */
package com.pelvavik.plugin;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;

import com.jd.ad.sdk.banner.JADBanner;
import com.jd.ad.sdk.banner.JADBannerListener;
import com.jd.ad.sdk.dl.model.JADSlot;

import java.lang.ref.WeakReference;

public class BannerAd2 extends BannerAdBase {

    public JADBanner banner;
    public View bannerView;
    public WeakReference<View> viewRef;

    public BannerAd2(Activity activity, AdSlotConfig slotConfig, BannerAdListener listener) {
        super(activity, slotConfig, listener);
    }

    @Override
    public int getAdType() {
        return 19;
    }

    @Override
    public void loadAd() {
        BannerTracker.initJad(context, adConfig.appId);
        float sizeRatio = adConfig.height * 1f / adConfig.width;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Falls back to the full screen width in dp. For example, 1080 px at density 3.0 gives 360
        // dp, and a configured 640x100 size (ratio 0.15625) then gives a fallback height of 56.25
        // dp.
        float widthDp = adConfig.expressWidth > 0 ? adConfig.expressWidth : dm.widthPixels / dm.density;
        float heightDp = adConfig.expressHeight > 0 ? adConfig.expressHeight : (widthDp * sizeRatio);
        JADSlot slot = new JADSlot.Builder().setSlotID(adConfig.slotId)
                //以dp单位，请求广告位宽度
                .setSize(widthDp, heightDp)
                //是否隐藏广告关闭按钮
                .setCloseButtonHidden(false)
                .build();
        banner = new JADBanner(context, slot);
        banner.loadAd(new JadListener());
    }

    @Override
    public View createAdView() {
        // The weak reference lets onClick report the view without the listener holding it
        // strongly; it is only set here, so a click before createAdView runs reports null.
        viewRef = new WeakReference<>(bannerView);
        return bannerView;
    }

    @Override
    public Object getAdView() {
        return bannerView;
    }

    @Override
    public void destroy() {
        if (banner != null) {
            banner.destroy();
        }
    }

    public class JadListener implements JADBannerListener {
        @Override
        public void onClick() {
            if (listener != null) {
                ((BannerAdListener) listener).onAdClicked(viewRef != null ? viewRef.get() : null);
            }
        }

        @Override
        public void onClose() {
            if (listener != null) {
                ((BannerAdListener) listener).onAdClose();
            }
        }

        @Override
        public void onExposure() {
            if (listener != null) {
                ((BannerAdListener) listener).onAdShow();
            }
        }

        @Override
        public void onLoadFailure(int code, String msg) {
            // Load and render failures both report type 14 with the SDK's code but a fixed
            // message, so the SDK's own msg is not passed on.
            if (listener != null) {
                ((BannerAdListener) listener).onError(14, code, AdErrorCode.SDK_NO_AD_MATCH.message);
            }
        }

        @Override
        public void onRenderFailure(int code, String msg) {
            if (listener != null) {
                ((BannerAdListener) listener).onError(14, code, AdErrorCode.SDK_NO_AD_MATCH.message);
            }
        }

        @Override
        public void onRenderSuccess(View view) {
            // A render success with no view is reported as an error with its own code instead of
            // as a loaded ad.
            if (view == null) {
                if (listener != null) {
                    ((BannerAdListener) listener).onError(14, -1003006001, "ads is empty");
                }
            } else {
                bannerView = view;
                notifyAdLoaded();
            }
        }

        /**
         * Loading alone does not count as success; the ad is reported loaded only after rendering
         * produces a view.
         */
        @Override
        public void onLoadSuccess() {
        }
    }

}
