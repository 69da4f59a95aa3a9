/*
 * Declares the ad data and lifecycle calls a native ad exposes to the host.
 */
package com.pelvavik.fusionsdk.ads.nativ;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/** Stand-in for the native ad that the host ad SDK sees: not the real SDK. */
public interface NativeAd {
    enum UnionType { SELF, UNION }

    int getPosition();

    Bitmap getAdLogo();

    Object getProvider();

    int getWidth();

    int getHeight();

    String getTitle();

    String getDesc();

    String getHtmlSnippet();

    int getInteractionType();

    int getCreativeType();

    UnionType getUnionType();

    String getImageUrl();

    List<String> getImageUrls();

    String getIconUrl();

    View getVideoView();

    void registerViewForInteraction(ViewGroup container, View view);

    void resume();

    void destroy();

    int getAdType();
}
