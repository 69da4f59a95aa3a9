/*
 * Both fields are static and persist between tests.
 */
package com.pelvavik.fusionsdk;

/**
 * Stand-in for the host ad SDK that loads the plug-in: not the real SDK. Its version is set by the
 * caller, and its splash load keeps the arguments it was handed.
 */
public class FusionAdSDK {
    public static int sdkVersion = 29233;
    public static Object[] splashArgs;

    public static int getSdkVersion() {
        return sdkVersion;
    }

    public static void loadSplashAd(Object[] args) {
        splashArgs = args;
    }
}
