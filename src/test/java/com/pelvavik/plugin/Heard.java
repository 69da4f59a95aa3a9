/*
 * Every callback funnels into add, which appends a short text tag to events in arrival order, so a
 * test can check a whole sequence with one list comparison.
 */
package com.pelvavik.plugin;

import android.view.View;

import com.pelvavik.fusionsdk.ads.nativ.NativeAd;
import com.pelvavik.fusionsdk.ads.nativ.NativeAdListener;

import java.util.ArrayList;
import java.util.List;

/** Plays the host's listeners: writes down, and when asked prints, every callback it hears. */
public class Heard implements BannerListener, BannerAdListener, InterstitialAdCallback, RewardAdCallback, NativeAdListener {
    /**
     * Tags in the order heard; nothing in this class clears them, so each test needs its own
     * Heard.
     */
    public final List<String> events = new ArrayList<>();
    public final List<NativeAd> nativeAds = new ArrayList<>();
    public boolean print;

    public void add(String event) {
        events.add(event);
        if (print) {
            System.out.println("  heard: " + event);
        }
    }

    /**
     * Null, not an exception, when nothing has been heard.
     */
    public String last() {
        return events.isEmpty() ? null : events.get(events.size() - 1);
    }

    public void onError(int adnId, int code, String msg) {
        add("error " + adnId + " " + code + " " + msg);
    }

    public void onAdLoaded(BannerAdBase ad) {
        add("loaded " + ad.getAdType());
    }

    public void onAdLoaded(InterstitialAdBase ad) {
        add("loaded " + ad.getAdType());
    }

    public void onAdLoaded(RewardAdBase ad) {
        add("loaded " + ad.getAdType());
    }

    public void onAdClick(View view) {
        add("click");
    }

    /**
     * Records only whether a view came with the click, as "clicked true" or "clicked false", which
     * keeps it apart from the view-less onAdClicked.
     */
    public void onAdClicked(View view) {
        add("clicked " + (view != null));
    }

    public void onAdClicked() {
        add("clicked");
    }

    public void onAdClose() {
        add("close");
    }

    public void onAdClosed() {
        add("closed");
    }

    public void onAdShow() {
        add("show");
    }

    public void onRewardVideoCached() {
        add("cached");
    }

    public void onReward() {
        add("reward");
    }

    public void onVideoComplete() {
        add("complete");
    }

    /**
     * Ads accumulate across loads, while the tag counts only this batch: two ads give "native 2".
     */
    public void onNativeAdLoad(List<NativeAd> ads) {
        nativeAds.addAll(ads);
        add("native " + ads.size());
    }

    public void onAdClicked(NativeAd ad) {
        add("native click " + ad.getTitle());
    }

    public void onAdShow(NativeAd ad) {
        add("native show " + ad.getTitle());
    }

    /**
     * The distinct "native old click" tag lets a test see which click callback a host version
     * reached.
     */
    public void onAdClicked(NativeAd ad, View view) {
        add("native old click " + ad.getTitle());
    }
}
