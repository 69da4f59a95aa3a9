package com.tencent.klevin.ads.ad;

/**
 * Stand-in for the Klevin ad network's reward video: not the real SDK. A load takes one of the fills that
 * a caller queued in {@link #fills} and reports it loaded and prepared, or answers no-fill; a show of a
 * valid ad reports the show, else a play error.
 */
public class RewardAd {
    public static int fills;
    public final RewardAdRequest request;
    public RewardAdListener listener;
    public boolean valid = true;

    public RewardAd(RewardAdRequest request) {
        this.request = request;
    }

    /**
     * Calls the listener at once from the static fills counter, unlike the real SDK, which loads
     * over the network and reports loaded and prepared later.
     */
    public static void load(RewardAdRequest request, RewardAdLoadListener listener) {
        if (fills <= 0) {
            listener.onAdLoadError(1, "no fill");
            return;
        }
        fills--;
        RewardAd ad = new RewardAd(request);
        listener.onAdLoaded(ad);
        listener.onVideoPrepared(ad);
    }

    public void setListener(RewardAdListener listener) {
        this.listener = listener;
    }

    public boolean isValid() {
        return valid;
    }

    public void show() {
        if (valid) {
            valid = false;
            listener.onAdShow();
        } else {
            listener.onAdError(2, "ad already shown");
        }
    }

    public interface RewardAdLoadListener {
        void onAdLoaded(Object ad);

        void onAdLoadError(int code, String msg);

        void onVideoPrepared(RewardAd ad);
    }

    public interface RewardAdListener {
        void onAdError(int code, String msg);

        void onAdShow();

        void onAdClick();

        void onAdClosed();

        void onReward();

        void onAdSkip();

        void onVideoComplete();
    }
}
