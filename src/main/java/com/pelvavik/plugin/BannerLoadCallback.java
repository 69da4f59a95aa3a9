/*
 * Combines the host listener and view clicks for the plug-in's own banner, and adds a load event
 * that carries its data.
 */
package com.pelvavik.plugin;

import com.pelvavik.fusionsdk.ads.CommonListener;

/** Hears the plug-in's own banner load, and the clicks on its view. */
public interface BannerLoadCallback extends CommonListener, ViewClickListener {
    void onAdLoaded(BannerAdData data);
}
