/*
 * Loads and shows one rewarded video ad through the Klevin RewardAd SDK. requestAd initialises the
 * SDK, parses the slot id as a numeric position id and loads with a RewardLoadListener. When the
 * ad loads, that listener stores it, attaches a RewardListener and reports the load, and later
 * playback events go to the RewardAdCallback. Before an ad has been stored, showReward does
 * nothing and isValid defers to the base class.
 */
package com.pelvavik.plugin;

import android.app.Activity;

import com.tencent.klevin.ads.ad.RewardAd;
import com.tencent.klevin.ads.ad.RewardAdRequest;

public class RewardVideoAd extends RewardAdBase {
    public RewardAd rewardAd;

    public RewardVideoAd(Activity activity, AdSlotConfig adConfig, RewardAdCallback callback) {
        super(activity, adConfig, callback);
    }
    @Override
    public void requestAd() {
        BannerTracker.initKlevin(context, adConfig.appId);
        // Long.parseLong throws NumberFormatException for a slot id that is not a number, so such
        // a config fails before any request is sent.
        long posId = Long.parseLong(adConfig.slotId);
        RewardAdRequest.Builder adBuilder = new RewardAdRequest.Builder().autoMute(adConfig.autoMute);
        adBuilder.setPosId(posId);
        adBuilder.setAdCount(1);
        RewardAd.load(adBuilder.build(), new RewardLoadListener());
    }

    @Override
    public int getAdType() {
        return 17;
    }

    @Override
    public void showReward(Activity activity) {
        if (rewardAd != null) {
            rewardAd.show();
        }
    }

    @Override
    public boolean isValid() {
        if (rewardAd != null) {
            return rewardAd.isValid();
        }
        return super.isValid();
    }

    public class RewardLoadListener implements RewardAd.RewardAdLoadListener {
        @Override
        public void onAdLoaded(Object o) {
            // The loaded object is cast to RewardAd. A null object is still reported as a
            // successful load, but showReward then does nothing.
            rewardAd = (RewardAd) o;
            if (rewardAd != null) {
                rewardAd.setListener(new RewardListener());
            }
            if (listener != null) {
                ((RewardAdCallback) listener).onAdLoaded(RewardVideoAd.this);
            }
        }

        @Override
        public void onAdLoadError(int errorCode, String msg) {
            if (listener != null) {
                ((RewardAdCallback) listener).onError(17, errorCode, msg);
            }
        }

        /**
         * The parameter shadows the field and is not stored; this event only tells the callback
         * that the video is cached.
         */
        @Override
        public void onVideoPrepared(RewardAd rewardAd) {
            if (listener != null) {
                ((RewardAdCallback) listener).onRewardVideoCached();
            }
        }
    }

    public class RewardListener implements RewardAd.RewardAdListener {
        @Override
        public void onAdError(int errorCode, String errorMsg) {
            // 错误回调切换到主线程
            MainThreadHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    // Any exception the callback throws is swallowed inside the posted task.
                    try {
                        if (listener != null) {
                            ((RewardAdCallback) listener).onError(17, errorCode, errorMsg);
                        }
                    } catch (Exception exception) {
                    }
                }
            });
        }

        @Override
        public void onAdShow() {
            if (listener != null) {
                ((RewardAdCallback) listener).onAdShow();
            }
        }

        @Override
        public void onAdClick() {
            if (listener != null) {
                ((RewardAdCallback) listener).onAdClicked();
            }
        }

        @Override
        public void onAdClosed() {
            if (listener != null) {
                ((RewardAdCallback) listener).onAdClosed();
            }
        }

        @Override
        public void onReward() {
            if (listener != null) {
                ((RewardAdCallback) listener).onReward();
            }
        }

        /**
         * Skipping is not forwarded to the callback.
         */
        @Override
        public void onAdSkip() {

        }

        @Override
        public void onVideoComplete() {
            if (listener != null) {
                ((RewardAdCallback) listener).onVideoComplete();
            }
        }
    }

}
