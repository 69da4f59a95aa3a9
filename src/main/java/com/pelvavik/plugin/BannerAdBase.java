/*
 * Base for one network's banner. The host calls loadAd, which runs the subclass's doLoad, and then
 * reads the view. Every view accessor goes through getView, createAdView and getBannerView, so a
 * subclass overrides getBannerView and getAdView, getAdObject, sizing and styling all follow from
 * it. There are two listener families, and a load is reported only to the one the listener
 * implements.
 */
package com.pelvavik.plugin;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.pelvavik.fusionsdk.ads.CommonListener;

/** A banner of one network: the host loads it, then takes its view. */
public abstract class BannerAdBase {
    public final Context context;
    public final Activity activity;
    public final AdSlotConfig adConfig;
    public final CommonListener listener;
    public AdTracker tracker;
    public int refreshInterval;

    public BannerAdBase(Activity activity, AdSlotConfig adConfig, CommonListener listener) {
        // The activity also serves as the context.
        this.context = activity;
        this.activity = activity;
        this.adConfig = adConfig;
        this.listener = listener;
    }

    public Activity getActivity() {
        return activity;
    }

    public abstract int getAdType();

    public void loadAd() {
        doLoad();
    }

    public void doLoad() {
    }

    /** Tells a BannerListener that the banner loaded. */
    public void onLoaded() {
        // BannerListener and BannerAdListener are separate interfaces, so onLoaded reaches only
        // the first and notifyAdLoaded only the second; the wrong call for a listener does
        // nothing.
        if (listener instanceof BannerListener) {
            ((BannerListener) listener).onAdLoaded(this);
        }
    }

    /** Tells a BannerAdListener that the banner loaded. */
    public void notifyAdLoaded() {
        if (listener instanceof BannerAdListener) {
            ((BannerAdListener) listener).onAdLoaded(this);
        }
    }

    public View getView() {
        // Nothing is cached: each call goes down the whole chain again, so a getBannerView that
        // creates a view returns a new one every time.
        return createAdView();
    }

    public View createAdView() {
        return getBannerView();
    }

    public View getBannerView() {
        // Null by default, which makes getInteractionType return 0 and turns setSize and setStyle
        // into no-ops.
        return null;
    }

    public Object getAdView() {
        return getView();
    }

    public Object getAdObject() {
        return getAdView();
    }

    public int getInteractionType() {
        return BannerHelper.getInteractionType(getView());
    }

    public void setSize(double width, double height) {
        // The int cast drops fractions, so 320.7 becomes 320.
        BannerHelper.setSize(getView(), (int) width, (int) height);
    }

    public void setStyle(int style) {
        BannerHelper.setStyle(getView(), style);
    }

    public void destroy() {
    }
}
