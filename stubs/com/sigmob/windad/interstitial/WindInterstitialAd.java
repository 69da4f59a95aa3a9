package com.sigmob.windad.interstitial;

import com.sigmob.windad.WindAdError;

import java.util.HashMap;

/**
 * Stand-in for the Sigmob ad network's interstitial: not the real SDK. A load takes one of the fills that
 * a caller queued in {@link #fills}, or answers no-fill; a show of a ready ad reports its start, else a
 * play error.
 */
public class WindInterstitialAd {
    public static int fills;
    public final WindInterstitialAdRequest request;
    public WindInterstitialAdListener listener;
    public boolean ready;

    public WindInterstitialAd(WindInterstitialAdRequest request) {
        this.request = request;
    }

    public void setWindInterstitialAdListener(WindInterstitialAdListener listener) {
        this.listener = listener;
    }

    /**
     * Reports success or error at once from the static fills counter, unlike the real SDK, which
     * loads over the network and calls back later.
     */
    public void loadAd() {
        if (fills > 0) {
            fills--;
            ready = true;
            listener.onInterstitialAdLoadSuccess(request.placementId);
        } else {
            listener.onInterstitialAdLoadError(new WindAdError(200000), request.placementId);
        }
    }

    public boolean isReady() {
        return ready;
    }

    public void show(HashMap<String, String> options) {
        if (ready) {
            ready = false;
            listener.onInterstitialAdPlayStart(request.placementId);
        } else {
            listener.onInterstitialAdPlayError(new WindAdError(600100), request.placementId);
        }
    }
}
