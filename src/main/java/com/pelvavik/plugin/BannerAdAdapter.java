/*
 * Shows a native ad as a banner. doLoad builds a request through NativeBannerAdData with a
 * BannerCallback attached and hands it to NativeAdLoader. When the ad arrives, the callback stores
 * the data in adData and calls onLoaded. getBannerView then builds the view from that data: a
 * sized container, an inflated layout, an optional image, click registration and an ad logo. Calls
 * must come in that order, because getBannerView returns null until adData has been set.
 */
package com.pelvavik.plugin;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.pelvavik.fusionsdk.ads.nativ.NativeAd;

import java.util.ArrayList;

/**
 * Banner 广告
 */
public class BannerAdAdapter extends BannerAdBase {
    /**
     * Set only by BannerCallback.onAdLoaded; getBannerView casts it to NativeBannerAdData.
     */
    public BannerAdData adData;

    public BannerAdAdapter(Activity activity, AdSlotConfig settings, BannerListener listener) {
        super(activity, settings, listener);
    }

    @Override
    public Object getAdObject() {
        return null;
    }

    @Override
    public int getAdType() {
        return 1;
    }

    @Override
    public void doLoad() {
        Activity activity = getActivity();
        DeviceInfo.init(activity.getApplicationContext());
        // The request is created inside NativeBannerAdData together with BannerCallback, and then
        // loaded with the request's own adConfig.
        NativeAdRequest request = new NativeBannerAdData(activity, adConfig, tracker, new BannerCallback()).request;
        NativeAdLoader.load(request.adConfig, request);
    }

    @Override
    public View getBannerView() {
        // Returns null when no ad has loaded yet or when the stored data has no context.
        if (adData != null) {
            NativeBannerAdData bannerData = (NativeBannerAdData) adData;
            Context context = bannerData.getContext();
            if (context != null) {
                BannerContainer bannerContainer = new BannerContainer(context);
                // Both ratios must be non-zero to be used; otherwise the container falls back to
                // 20:3, so widthRatio 0 with heightRatio 5 still gives 20:3.
                if (bannerData.widthRatio != 0 && bannerData.heightRatio != 0) {
                    bannerContainer.widthRatio = bannerData.widthRatio;
                    bannerContainer.heightRatio = bannerData.heightRatio;
                } else {
                    bannerContainer.widthRatio = 20.0f;
                    bannerContainer.heightRatio = 3.0f;
                }

                // The layout is found by name at run time, so the host app's resources must
                // contain a layout with this name.
                View view = LayoutInflater.from(context).inflate(context.getResources().getIdentifier("adx_banner_ad_layout", "layout", context.getPackageName()), null);
                int creativeType = ((NativeAd) bannerData.nativeAd).getCreativeType();
                // Only creative types 1 and 2 get an image loaded; any other type shows the
                // inflated layout without one.
                if (creativeType == 1 || creativeType == 2) {
                    String imageUrl = ((NativeAd) bannerData.nativeAd).getImageUrl();
                    // When the ad has no image URL, its icon URL is used in its place.
                    if (imageUrl == null) {
                        imageUrl = ((NativeAd) bannerData.nativeAd).getIconUrl();
                    }
                    Context vContext = view.getContext();
                    // The image view is also found by resource name, looked up through the
                    // inflated view's own context.
                    ImageView imageView = view.findViewById(vContext.getResources().getIdentifier("image", "id", vContext.getPackageName()));
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    ImageLoader imageLoader = new ImageLoader();
                    imageLoader.url = imageUrl;
                    imageLoader.into(imageView);
                }

                ArrayList<View> viewList = new ArrayList<>();
                viewList.add(view);
                // The inflated view is registered for clicks with the container as root before it
                // is added as the container's child.
                bannerData.nativeAd.registerViewForInteraction(bannerContainer, viewList);
                AdLogoHelper.attach(context, bannerContainer, bannerData.adInfo);
                bannerContainer.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                return bannerContainer;
            }
        }

        return null;
    }

    @Override
    public void destroy() {
    }

    public class BannerCallback implements BannerLoadCallback {
        @Override
        public void onAdLoaded(BannerAdData data) {
            // Data is stored before onLoaded runs, so code that reacts to onLoaded can already
            // call getBannerView.
            adData = data;
            onLoaded();
        }

        @Override
        public void onClick(View view) {
            // Clicks go only to a BannerListener; the base listener field is cast to that type.
            if (listener != null) {
                ((BannerListener) listener).onAdClick(view);
            }
        }

        @Override
        public void onError(int adnId, int code, String msg) {
            if (listener != null) {
                listener.onError(adnId, code, msg);
            }
        }
    }
}
