/*
 * Adapts a Sigmob interstitial ad to InterstitialAdBase. doLoad tries up to three ways to create
 * and load a WindInterstitialAd, and it records in loadMode which one worked. showAd uses loadMode
 * to pick the matching show call. InterstitialListener forwards SDK events to the adapter's
 * listener and reports errors with ad type 12. All three load paths, as well as showAd, share the
 * single adRequest that doLoad builds.
 */
package com.pelvavik.plugin;

import android.app.Activity;
import android.content.Context;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.interstitial.WindInterstitialAd;
import com.sigmob.windad.interstitial.WindInterstitialAdListener;
import com.sigmob.windad.interstitial.WindInterstitialAdRequest;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Sigmob - 插屏广告
 */
public class InterstitialAdAdapter extends InterstitialAdBase {
    /**
     * Set by whichever load path gets far enough; showAd needs both this and adRequest to be
     * non-null.
     */
    public WindInterstitialAd interstitialAd;
    public WindInterstitialAdRequest adRequest;

    /**
     * 广告加载方式
     * 0 - 未加载
     * 1 - sharedInstance
     * 2 - 带 Activity 参数的构造函数
     * 3 - 仅带请求参数的构造函数
     */
    public int loadMode = 0;

    public InterstitialAdAdapter(Activity activity, AdSlotConfig config, InterstitialAdListener listener) {
        super(activity, config, listener);
    }

    /**
     * Once an ad object exists, readiness comes from the SDK; before that, the base class decides.
     */
    @Override
    public boolean isValid() {
        if (interstitialAd != null) {
            return interstitialAd.isReady();
        }
        return super.isValid();
    }

    @Override
    public int getAdType() {
        return 12;
    }

    @Override
    public void doLoad() {
        // Loading goes ahead only when platformIds contains a comma; otherwise doLoad returns
        // without requesting anything or reporting an error.
        String platformIds = slotConfig.platformIds;
        if (platformIds.contains(",")) {
            Context context;
            // The context is read while holding this adapter's monitor, and the lock is released
            // before the register call.
            synchronized (this) {
                context = this.context;
            }
            BannerTracker.register(context, platformIds);
            // This one request object is reused by every load path below and later by showAd modes
            // 1 and 2.
            adRequest = new WindInterstitialAdRequest(slotConfig.placementId, slotConfig.userId, null);

            // First path: the public request-only constructor. Any Throwable here falls through to
            // the reflective paths, and interstitialAd may already be set by then, until a later
            // path replaces it.
            try {
                interstitialAd = new WindInterstitialAd(adRequest);
                interstitialAd.setWindInterstitialAdListener(new InterstitialListener());
                interstitialAd.loadAd();

                loadMode = 3;
                return;
            } catch (Throwable ignored) {
            }

            // 反射
            try {
                // Second path: a static sharedInstance method, invoked with a null receiver, then
                // loadAd(Activity, request). A null instance, or any Exception, falls through to
                // the third path.
                Method declaredMethod = WindInterstitialAd.class.getDeclaredMethod("sharedInstance");
                WindInterstitialAd ad = (WindInterstitialAd) declaredMethod.invoke(null);
                if (ad != null) {
                    interstitialAd = ad;
                    ad.setWindInterstitialAdListener(new InterstitialListener());

                    Method method = WindInterstitialAd.class.getDeclaredMethod("loadAd", Activity.class, WindInterstitialAdRequest.class);
                    method.invoke(ad, getActivity(), adRequest);

                    loadMode = 1;
                    return;
                }
            } catch (Exception ignored) {
            }

            // 反射2
            try {
                // Third path: a declared (Activity, request) constructor. This is the only path
                // that reports a load failure, with code -1 and the exception's text as the
                // message.
                Constructor<?> constructor = WindInterstitialAd.class.getDeclaredConstructor(Activity.class, WindInterstitialAdRequest.class);
                WindInterstitialAd ad = (WindInterstitialAd) constructor.newInstance(getActivity(), adRequest);

                if (ad != null) {
                    interstitialAd = ad;
                    ad.setWindInterstitialAdListener(new InterstitialListener());
                    ad.loadAd();

                    loadMode = 2;
                }
            } catch (Exception e) {
                if (adListener != null) {
                    adListener.onError(12, -1, String.valueOf(e));
                }
            }
        }
    }

    @Override
    public void showAd(Activity activity) {
        try {
            if (interstitialAd != null && adRequest != null) {
                // Each mode calls the show variant that matches how the ad was loaded. Mode 2
                // passes a null map, and mode 3 ignores the activity argument. Mode 0 matches no
                // case, so nothing is shown and nothing is reported.
                switch (loadMode) {
                    case 1: {
                        Method method = WindInterstitialAd.class.getDeclaredMethod("show", Activity.class, WindInterstitialAdRequest.class);
                        method.invoke(interstitialAd, activity, adRequest);
                        break;
                    }
                    case 2: {
                        Method method = WindInterstitialAd.class.getDeclaredMethod("show", Activity.class, HashMap.class);
                        method.invoke(interstitialAd, activity, null);
                        break;
                    }
                    case 3: {
                        interstitialAd.show(null);
                        break;
                    }
                }
            }
        } catch (Throwable e) {
            if (adListener != null) {
                adListener.onError(12, -1, String.valueOf(e));
            }
        }
    }

    /**
     * Preload and play-end events are ignored. Both error callbacks send the placement string as
     * the message, not the SDK's error text.
     */
    public class InterstitialListener implements WindInterstitialAdListener {
        @Override
        public void onInterstitialAdPreLoadSuccess(String placement) {

        }

        @Override
        public void onInterstitialAdPreLoadFail(String placement) {

        }

        @Override
        public void onInterstitialAdLoadSuccess(String placement) {
            // Passes the adapter itself, so the receiver can later call showAd or isValid on it.
            if (adListener != null) {
                ((InterstitialAdListener) adListener).onAdLoaded(InterstitialAdAdapter.this);
            }
        }

        @Override
        public void onInterstitialAdPlayStart(String placement) {
            if (adListener != null) {
                ((InterstitialAdListener) adListener).onAdShow();
            }
        }

        @Override
        public void onInterstitialAdPlayEnd(String placement) {

        }

        @Override
        public void onInterstitialAdClicked(String placement) {
            if (adListener != null) {
                ((InterstitialAdListener) adListener).onAdClicked();
            }
        }

        @Override
        public void onInterstitialAdClosed(String s) {
            if (adListener != null) {
                ((InterstitialAdListener) adListener).onAdClosed();
            }
        }

        @Override
        public void onInterstitialAdLoadError(WindAdError error, String placement) {
            if (adListener != null) {
                ((InterstitialAdListener) adListener).onError(12, error.getErrorCode(), placement);
            }
        }

        @Override
        public void onInterstitialAdPlayError(WindAdError error, String placement) {
            if (adListener != null) {
                ((InterstitialAdListener) adListener).onError(12, error.getErrorCode(), placement);
            }
        }
    }
}
