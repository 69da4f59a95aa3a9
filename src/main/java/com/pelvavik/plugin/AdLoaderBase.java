/*
 * Generic loader driven by the host. loadAd looks the ad id up in AdConfig.slots, asks the
 * subclass for the adapter of that slot's network and starts it. Results come back through
 * notifyLoaded, which hands the ads to the subclass, or through notifyError, which reaches the
 * host listener.
 */
package com.pelvavik.plugin;

import android.content.Context;

import com.pelvavik.fusionsdk.ads.CommonListener;

import java.util.List;

/** The host's loader for an ad id: finds its slot, loads it through the network's adapter, answers the host. */
public abstract class AdLoaderBase<L extends CommonListener, R, A> {
    public final Context context;
    public final L listener;
    public final int adId;
    public int count;
    public AdAdapter adapter;

    public AdLoaderBase(Context context, L listener, int adId) {
        this.context = context;
        this.listener = listener;
        this.adId = adId;
    }

    public void loadAd() {
        AdSlotConfig config = AdConfig.slots.get(adId);
        // An id with no registered slot fails at once with SDK_NO_AD_MATCH, network 0 and code -1,
        // and no adapter is created.
        if (config == null) {
            notifyError(null, 0, -1, AdErrorCode.SDK_NO_AD_MATCH.message);
            return;
        }
        // The adapter is kept in a field, so it stays reachable while its load runs.
        adapter = createAdapter(context, config.adnId);
        adapter.load(config);
    }

    public abstract AdAdapter createAdapter(Context context, int adnid);

    public abstract void onAdsLoaded(List<A> ads);

    public void notifyLoaded(R request, List<A> ads) {
        onAdsLoaded(ads);
    }

    public void notifyError(R request, int adnId, int code, String msg) {
        // With a null listener the error is dropped without notice.
        if (listener != null) {
            listener.onError(adnId, code, msg);
        }
    }
}
