/*
 * Requests native ads for one slot from the Huawei NativeAdLoader and wraps each returned
 * INativeAd in a NativeAdItem, which the caller receives through NativeAdCallback.onAdLoaded.
 * loadAd initialises the SDK, creates the loader for the slot id, attaches a NativeAdLoadListener
 * and asks for ads. The listener reports an empty result map and an empty list for this slot with
 * different error codes. Each NativeAdItem exposes the ad's title, text, images and icon. It
 * reports clicks through its own OnNativeAdClickListener once registerViewForInteraction has
 * wrapped the caller's view in a PPSNativeView and registered the ad on it, and destroy
 * unregisters that view.
 */
package com.pelvavik.plugin;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.huawei.openalliance.ad.inter.NativeAdLoader;
import com.huawei.openalliance.ad.inter.data.AppInfo;
import com.huawei.openalliance.ad.inter.data.INativeAd;
import com.huawei.openalliance.ad.inter.data.ImageInfo;
import com.huawei.openalliance.ad.inter.listeners.NativeAdListener;
import com.huawei.openalliance.ad.views.PPSNativeView;
import com.pelvavik.fusionsdk.ads.nativ.NativeAd;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NativeAdController extends AdRequest {
    public NativeAdLoader adLoader;

    public NativeAdController(Context context, AdSlotConfig adConfig, ReportService reportService, NativeAdCallback callback) {
        super(context, adConfig, reportService, callback);
    }

    @Override
    public void loadAd() {
        BannerTracker.initHuawei(context, adConfig.appId);
        adLoader = new NativeAdLoader(context, new String[]{adConfig.slotId});
        adLoader.setListener(new NativeAdLoadListener());
        adLoader.loadAds(4, false);
    }

    @Override
    public int getAdType() {
        return 15;
    }

    public class NativeAdLoadListener implements NativeAdListener {

        @Override
        public void onAdFailed(int errorCode) {
            if (listener != null) {
                ((NativeAdCallback) listener).onError(15, errorCode, "");
            }
        }

        @Override
        public void onAdsLoaded(Map<String, List<INativeAd>> map) {
            if (map == null || map.size() == 0) {
                if (listener != null) {
                    ((NativeAdCallback) listener).onError(15, -1003008001, "ads is empty");
                }
            } else {
                // Only the list stored under this controller's slot id is used, so ads under other
                // keys are ignored, and a missing key is treated like an empty list.
                List<INativeAd> list = map.get(adConfig.slotId);
                if (list == null || list.size() == 0) {
                    if (listener != null) {
                        ((NativeAdCallback) listener).onError(15, -1003008002, "ads is empty");
                    }
                } else {
                    // Ads are wrapped in the SDK's list order, so positions in the delivered list
                    // match the SDK's.
                    List<NativeAd> wraps = new ArrayList<>();
                    for (INativeAd nativeAd : list) {
                        wraps.add(new NativeAdItem(nativeAd));
                    }
                    ((NativeAdCallback) listener).onAdLoaded(NativeAdController.this, wraps);
                }
            }
        }
    }

    public class NativeAdItem extends BaseNativeAd implements NativeAd, PPSNativeView.OnNativeAdClickListener {
        public final INativeAd nativeAd;
        public PPSNativeView nativeView;

        public NativeAdItem(INativeAd inativeAd) {
            this.nativeAd = inativeAd;
        }

        @Override
        public int getPosition() {
            return NativeAdController.this.position;
        }

        @Override
        public Bitmap getAdLogo() {
            return AdLogoProvider.getLogo(NativeAdController.this.adConfig);
        }

        @Override
        public AdProvider getProvider() {
            return NativeAdController.this;
        }

        @Override
        public int getWidth() {
            return 0;
        }

        @Override
        public int getHeight() {
            return 0;
        }

        @Override
        public String getTitle() {
            return nativeAd.getTitle();
        }

        @Override
        public String getDesc() {
            return nativeAd.getDescription();
        }

        @Override
        public String getHtmlSnippet() {
            return null;
        }

        @Override
        public int getInteractionType() {
            // Returns 0 when there is no ad and 2 when the app info has a package name, a download
            // URL and a positive file size. Every other case returns 1, including missing app
            // info.
            if (nativeAd == null) return 0;
            AppInfo appInfo = nativeAd.getAppInfo();
            if (appInfo == null) {
                return 1;
            }
            if (TextUtils.isEmpty(appInfo.getPackageName()) || TextUtils.isEmpty(appInfo.getDownloadUrl())
                    || appInfo.getFileSize() <= 0) {
                return 1;
            }
            return 2;
        }

        public void onClick(View view) {
            if (listener != null) {
                ((NativeAdCallback) listener).onAdClicked(this);
            }
        }

        @Override
        public int getCreativeType() {
            if (nativeAd.isVideoAd()) {
                return 4;
            }
            // Video ads map straight to 4. For other ads, the SDK's creative type is ORed with
            // 0xf000000 before conversion, which sets those bits and keeps the SDK value's own
            // bits, so 2 becomes 0xf000002.
            return AdUtils.toCreativeType(nativeAd.getCreativeType() | 0xf000000);
        }

        @Override
        public NativeAd.UnionType getUnionType() {
            return AdUtils.getUnionType(NativeAdController.this.adConfig);
        }
        @Override
        public String getImageUrl() {
            // Takes the first URL left after getImageUrls has filtered the list, filters it again
            // on its own, and returns an empty string when no URL remains.
            List<String> imageUrls = getImageUrls();
            if (imageUrls != null && !imageUrls.isEmpty()) {
                return NativeAdController.this.filterImageUrl(super.imageConfig, imageUrls.get(0));
            }
            return "";
        }

        @Override
        public List<String> getImageUrls() {
            // Collects each image info's URL in SDK order and then filters the list with this
            // item's image config; an ad without image infos gives the filter an empty list.
            List<String> imgs = new ArrayList<>();
            if (nativeAd != null && nativeAd.getImageInfos() != null) {
                List<ImageInfo> imageInfos = nativeAd.getImageInfos();
                for (ImageInfo imageInfo : imageInfos) {
                    imgs.add(imageInfo.getUrl());
                }
            }
            return NativeAdController.this.filterImageUrls(super.imageConfig, imgs);
        }

        @Override
        public String getIconUrl() {
            // Returns an empty string both when there is no icon and when its URL is empty, so
            // this method never returns null.
            if (nativeAd.getIcon() == null) {
                return "";
            }
            if (TextUtils.isEmpty(nativeAd.getIcon().getUrl())) {
                return "";
            } else {
                return nativeAd.getIcon().getUrl();
            }
        }

        @Override
        public View getVideoView() {
            return null;
        }

        @Override
        public void registerViewForInteraction(ViewGroup cv, View v) {
            // The view option may replace the given container first. The container that results
            // must already have a parent, or an InvalidParameterException is thrown.
            cv = AdUtils.resolveContainer(NativeAdController.this.viewOption, cv);
            final ViewGroup adContainer = (ViewGroup) cv.getParent();
            if (adContainer == null) {
                throw new InvalidParameterException("container has no parent");
            }
            // A parent that is already a PPSNativeView is reused, so calling this again on the
            // same wrapped view does not wrap it twice.
            if (adContainer instanceof PPSNativeView) {
                nativeView = (PPSNativeView) adContainer;
            } else {
                // cv is a child of adContainer, so this loop finds its index, and the wrapper is
                // inserted at that same place among the siblings.
                int index = -1;
                int childCount = adContainer.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = adContainer.getChildAt(i);
                    if (childAt == cv) {
                        index = i;
                        break;
                    }
                }
                // The original layout params move to the wrapper while cv fills the wrapper, so
                // the layout on screen stays the same.
                ViewGroup.LayoutParams params = cv.getLayoutParams();
                // cv has to leave its parent before it can be added to the wrapper, because
                // Android rejects adding a view that already has a parent.
                adContainer.removeView(cv);
                // 用 PPSNativeView 包裹原容器并放回原位置
                nativeView = new PPSNativeView(cv.getContext());
                nativeView.addView(cv, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                adContainer.addView(nativeView, index, params);
            }
            if (nativeView != null && nativeAd != null) {
                // This item becomes the click listener, so clicks on the registered view reach
                // onClick and then the callback.
                nativeView.setOnNativeAdClickListener(this);
                nativeView.register(nativeAd);
            }
        }

        @Override
        public void resume() {

        }

        @Override
        public void destroy() {
            // Only unregisters the ad from the view; the wrapper stays in the view hierarchy.
            if (nativeView != null) {
                nativeView.unregister();
            }
        }

        @Override
        public int getAdType() {
            return 15;
        }
    }
}
