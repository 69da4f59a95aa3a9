/*
 * Shared state of the plug-in's native ads: owner links an ad to the AdRequest that produced it,
 * and clickListener receives its view clicks.
 */
package com.pelvavik.plugin;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/** What the plug-in's native ads share: the request that owns the ad, and where its clicks go. */
public abstract class BaseNativeAd {
    public Object imageConfig;
    public AdRequest owner;
    public ViewClickListener clickListener;

    /** Puts a ClickHolder on each view: its touches are placed, and its clicks reach the click listener. */
    public void registerViewForInteraction(ViewGroup container, List<View> views) {
        for (View view : views) {
            // Each view gets its own holder, because a holder keeps that view's touch data. The
            // same holder is both touch and click listener, so the click can see the touch
            // positions.
            ClickHolder holder = new ClickHolder(this);
            view.setOnTouchListener(holder);
            view.setOnClickListener(holder);
        }
    }
}
