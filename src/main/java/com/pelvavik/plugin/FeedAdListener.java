package com.pelvavik.plugin;

import com.pelvavik.fusionsdk.ads.CommonListener;

/**
 * 信息流
 */
public interface FeedAdListener extends CommonListener {
    /**
     * 广告曝光时调用
     */
    void onAdShow();

    /**
     * 广告被点击时调用
     */
    void onAdClicked();

    /**
     * 广告加载成功回调
     *
     * @param feedAd 广告对象
     */
    void onAdLoaded(FeedAd feedAd);
}
