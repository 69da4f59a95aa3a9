/*
 * Clicks reach clickListener only while an ad is registered; unregister stops them.
 */
package com.huawei.openalliance.ad.views;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.huawei.openalliance.ad.inter.data.INativeAd;

/** Stand-in for the Huawei ad network's native ad view: not the real SDK. A click on a registered ad is reported. */
public class PPSNativeView extends FrameLayout {
    public OnNativeAdClickListener clickListener;
    public INativeAd ad;

    public PPSNativeView(Context context) {
        super(context);
        setOnClickListener(v -> {
            if (ad != null && clickListener != null) {
                clickListener.onClick(v);
            }
        });
    }

    public void setOnNativeAdClickListener(OnNativeAdClickListener listener) {
        clickListener = listener;
    }

    public void register(INativeAd ad) {
        this.ad = ad;
    }

    public void unregister() {
        ad = null;
    }

    public interface OnNativeAdClickListener {
        void onClick(View view);
    }
}
