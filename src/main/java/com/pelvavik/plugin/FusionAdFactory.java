/*
 * Passes a raw argument array on to the host SDK's splash load without checking it.
 */
package com.pelvavik.plugin;

import com.pelvavik.fusionsdk.FusionAdSDK;

public class FusionAdFactory {
    /** Hands the arguments to the host SDK's splash load. */
    public static void getAd(Object[] args) {
        FusionAdSDK.loadSplashAd(args);
    }
}
