/*
 * Base for one network's load of a slot. It holds the context, slot config, report service and
 * host listener that subclasses use, and subclasses supply loadAd and getAdType. Each request is
 * also the AdProvider of the ads it yields, and it tidies their image urls.
 */
package com.pelvavik.plugin;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.pelvavik.fusionsdk.ads.CommonListener;

import java.util.ArrayList;
import java.util.List;

/** One network's load of a slot. */
public abstract class AdRequest implements AdProvider {
    public final Context context;
    public final AdSlotConfig adConfig;
    public final ReportService reportService;
    public final CommonListener listener;
    public int position;
    public ViewGroup viewOption;

    public AdRequest(Context context, AdSlotConfig adConfig, ReportService reportService, CommonListener listener) {
        this.context = context;
        this.adConfig = adConfig;
        this.reportService = reportService;
        this.listener = listener;
    }

    public abstract void loadAd();

    public abstract int getAdType();

    /** The url, "" for none. */
    public String filterImageUrl(Object imageConfig, String url) {
        // Null becomes an empty string, so callers never receive null.
        return url == null ? "" : url;
    }

    /** The urls that are set. */
    public List<String> filterImageUrls(Object imageConfig, List<String> urls) {
        List<String> kept = new ArrayList<>();
        // Keeps order and drops null and empty entries: [a, "", null, b] gives [a, b]. The list
        // itself must not be null.
        for (String url : urls) {
            if (!TextUtils.isEmpty(url)) {
                kept.add(url);
            }
        }
        return kept;
    }
}
