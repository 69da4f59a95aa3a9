/*
 * preload replaces the shared state with a fresh one whose loading is true. It then posts an
 * AdLoadTask to the main looper, so the load runs only after the current main-thread work
 * finishes.
 */
package com.pelvavik.plugin;

import android.app.Activity;

/** Preloads the splash ad of a slot for an activity. */
public class SplashAdsManager {
    public static final SplashAdsManager instance = new SplashAdsManager();
    public SplashState state;

    public static SplashAdsManager getInstance() {
        return instance;
    }

    public void preload(Activity activity, AdConfig.Slot slot) {
        state = new SplashState(activity);
        MainThreadHandler.getInstance().post(new AdLoadTask(this, slot));
    }
}
