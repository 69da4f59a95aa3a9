/*
 * Gives each listened view a new ClickInfo and ties it to the ad, so clicks can be traced back to
 * that ad.
 */
package com.pelvavik.plugin;

/** Records the touches on one of an ad's views, and hands its clicks to the ad's click listener. */
public class ClickHolder extends ClickPositionTracker {
    public final BaseNativeAd parent;

    public ClickHolder(BaseNativeAd parent) {
        super(new ClickInfo());
        this.parent = parent;
    }
}
