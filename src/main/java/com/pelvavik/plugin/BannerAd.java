/*
 * Wraps the SDK's UnifiedBannerView behind BannerAdBase. loadAd records a tracking call, builds
 * the view from the slot's posId with an inner listener, applies the refresh interval and starts
 * loading. The inner listener forwards SDK callbacks to the BannerListener held by the base class:
 * onADReceive tells the base through onLoaded, and onNoAD reports the error on the main thread.
 * getView, setSize, setStyle and destroy all act on bannerView, so they rely on loadAd having run
 * first.
 */
package com.pelvavik.plugin;

import android.app.Activity;
import android.view.View;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

public class BannerAd extends BannerAdBase {
    /**
     * Stays null until loadAd creates it.
     */
    public UnifiedBannerView bannerView;

    public BannerAd(Activity activity, AdSlotConfig config, BannerListener listener) {
        super(activity, config, listener);
    }

    @Override
    public View getView() {
        return this.bannerView;
    }


    @Override
    public int getInteractionType() {
        return BannerHelper.getInteractionType(this.bannerView);
    }


    @Override
    public void setSize(double width, double height) {
        BannerHelper.setSize(this.bannerView, (int) width, (int) height);
    }

    @Override
    public void loadAd() {
        BannerTracker.track(this.context, this.adConfig.placementId);
        // Every loadAd call builds a new view and stores it in this field.
        this.bannerView = new UnifiedBannerView(getActivity(), this.adConfig.posId, new UnifiedBannerListener());
        // A negative refreshInterval leaves the SDK's own refresh behaviour untouched. Zero and
        // above are passed to setRefresh.
        if (this.refreshInterval >= 0 && this.bannerView != null) {
            this.bannerView.setRefresh(this.refreshInterval);
        }
        this.bannerView.loadAD();
    }

    @Override
    public void destroy() {
        this.bannerView.destroy();
    }

    @Override
    public Object getAdView() {
        return this.bannerView;
    }

    /**
     * Each callback checks the base listener for null and casts it to BannerListener to reach the
     * banner-specific methods.
     */
    public class UnifiedBannerListener implements UnifiedBannerADListener {


        @Override
        public void onADClicked() {
            if (BannerAd.this.listener != null) {
                ((BannerListener) BannerAd.this.listener).onAdClick(BannerAd.this.bannerView);
            }
        }


        @Override
        public void onADClosed() {
            if (BannerAd.this.listener != null) {
                ((BannerListener) BannerAd.this.listener).onAdClose();
            }
        }


        @Override
        public void onADCloseOverlay() {
        }


        public void onADExposure() {
            if (BannerAd.this.listener != null) {
                ((BannerListener) BannerAd.this.listener).onAdShow();
            }
        }


        @Override
        public void onADLeftApplication() {
        }

        @Override
        public void onADOpenOverlay() {
        }


        @Override
        public void onADReceive() {
            // The view is registered with DeviceInfo.trackView before the base class is told that
            // loading finished.
            DeviceInfo.trackView(BannerAd.this.bannerView);
            BannerAd.this.onLoaded();
        }


        @Override
        public void onNoAD(final AdError adError) {
            if (BannerAd.this.listener != null) {
                // The error is posted to the main-thread handler, so listener code runs on the UI
                // thread whichever thread the SDK reports on. Any exception the listener throws is
                // swallowed. The leading 2 matches getAdType.
                MainThreadHandler.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            ((BannerListener) BannerAd.this.listener).onError(2, adError.getErrorCode(), adError.getErrorMsg());
                        } catch (Exception e) {
                        }
                    }
                });
            }
        }
    }

    @Override
    public int getAdType() {
        return 2;
    }

    @Override
    public void setStyle(int style) {
        BannerHelper.setStyle(this.bannerView, style);
    }
}
