package com.sigmob.windad.interstitial;

import com.sigmob.windad.WindAdError;

/** Stand-in for the Sigmob ad network's interstitial listener: not the real SDK. */
public interface WindInterstitialAdListener {
    void onInterstitialAdPreLoadSuccess(String placement);

    void onInterstitialAdPreLoadFail(String placement);

    void onInterstitialAdLoadSuccess(String placement);

    void onInterstitialAdPlayStart(String placement);

    void onInterstitialAdPlayEnd(String placement);

    void onInterstitialAdClicked(String placement);

    void onInterstitialAdClosed(String placement);

    void onInterstitialAdLoadError(WindAdError error, String placement);

    void onInterstitialAdPlayError(WindAdError error, String placement);
}
