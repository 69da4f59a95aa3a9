/*
 * fills is static and emptied by each load; context, deviceType and test are ignored.
 */
package com.huawei.openalliance.ad.inter;

import android.content.Context;

import com.huawei.openalliance.ad.inter.data.INativeAd;
import com.huawei.openalliance.ad.inter.listeners.NativeAdListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Huawei ad network's native loader: not the real SDK. A load answers with the ads that a
 * caller queued in {@link #fills}, for the first slot, or with no-fill when none is queued.
 */
public class NativeAdLoader {
    public static final List<INativeAd> fills = new ArrayList<>();
    public final String[] slotIds;
    public NativeAdListener listener;

    public NativeAdLoader(Context context, String[] slotIds) {
        this.slotIds = slotIds;
    }

    public void setListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAds(int deviceType, boolean test) {
        if (fills.isEmpty()) {
            listener.onAdFailed(204);
            return;
        }
        Map<String, List<INativeAd>> ads = new HashMap<>();
        ads.put(slotIds[0], new ArrayList<>(fills));
        fills.clear();
        listener.onAdsLoaded(ads);
    }
}
