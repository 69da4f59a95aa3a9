package com.pelvavik.plugin;

import android.view.View;

import com.pelvavik.fusionsdk.ads.CommonListener;
import com.pelvavik.fusionsdk.ads.video.DrawVideoAd;

import java.util.List;

public interface DrawVideoListener extends CommonListener {

    /**
     * 视频加载完成回调
     *
     * @param ad 信息流视频
     */
    void onVideoAdLoad(DrawVideoAd ad);

    /**
     * 视频加载失败回调
     *
     * @param ad        信息流广告
     * @param errorCode 错误码
     * @param message   错误消息
     */
    void onVideoAdError(DrawVideoAd ad, int errorCode, String message);

    /**
     * 开始播放回调
     *
     * @param ad 信息流视频
     */
    void onVideoAdStart(DrawVideoAd ad);

    /**
     * 播放暂停
     *
     * @param ad 信息流视频
     */
    void onVideoAdPause(DrawVideoAd ad);

    /**
     * 恢复播放
     *
     * @param ad 信息流视频
     */
    void onVideoAdResume(DrawVideoAd ad);

    /**
     * 播放结束回调
     *
     * @param ad 信息流视频
     */
    void onVideoAdComplete(DrawVideoAd ad);

    /**
     * 关闭广告回调
     *
     * @param ad 信息流视频
     */
    void onVideoAdClose(DrawVideoAd ad);

    /**
     * 广告被点击
     *
     * @param ad 信息流视频
     */
    void onVideoAdClick(DrawVideoAd ad);

    /**
     * 广告被曝光
     *
     * @param ad 信息流视频
     */
    void onVideoAdExpose(DrawVideoAd ad);

    /**
     * 广告播放跳过
     *
     * @param ad 信息流视频
     */
    void onVideoAdSkip(DrawVideoAd ad);

    /**
     * 视频播放进度
     *
     * @param ad           信息流视频
     * @param curTimeInSec 当前播放到某个时刻
     * @param totalTime    总时长
     */
    void onVideoAdProgress(DrawVideoAd ad, long curTimeInSec, long totalTime);

    /**
     * 视频广告广告加载成功回调
     *
     * @param loader 回调
     * @param ads     广告
     */
    void onVideoAdsLoaded(DrawVideoAdLoader loader, List<DrawVideoAd> ads);

    void onVideoAdViewReady(DrawVideoAd ad, View adView);
}
