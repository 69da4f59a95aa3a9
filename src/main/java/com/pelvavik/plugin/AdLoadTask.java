/*
 * Runnable that requests a splash ad for one slot, using the activity held by the SplashAdsManager
 * singleton's current state, and then clears that state's loading flag.
 */
package com.pelvavik.plugin;

import android.app.Activity;

import com.pelvavik.fusionsdk.FusionAdSDK;
import com.pelvavik.fusionsdk.model.AdCode;

/**
 * 广告加载任务
 */
public class AdLoadTask implements Runnable {

    public final AdConfig.Slot adSlot;

    public AdLoadTask(SplashAdsManager splashAdsManager, AdConfig.Slot adSlot) {
        this.adSlot = adSlot;
    }

    @Override
    public void run() {
        // Any Throwable ends the run silently, so an exception before the flag is cleared leaves
        // loading set.
        try {
            // Below this SDK version nothing runs at all, and the loading flag is left as it was.
            if (FusionAdSDK.getSdkVersion() >= 2937) {
                SplashState state = SplashAdsManager.getInstance().state;
                Activity activity = state != null && state.activityRef != null ? state.activityRef.get() : null;
                // A missing, destroyed or finishing activity gets no request, but the loading flag
                // below is still cleared.
                if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                    FusionAdFactory.getAd(new Object[]{activity, new AdCode.Builder().setCodeId(adSlot.codeId).setOrientation(1).build(), null, null, new SplashAdListener()});
                }
                // State is read again rather than reusing the earlier reference, so the flag is
                // cleared on whatever state the manager holds now.
                SplashState current = SplashAdsManager.getInstance().state;
                if (current != null) {
                    current.loading = false;
                }
            }
        } catch (Throwable th) {

        }
    }
}
