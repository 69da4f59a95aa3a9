/*
 * Parses an ad response JSON object into an AdInfo that holds a title, subtitle, signature, type
 * and a sparse array of AdItem entries. getFirstAd then picks one of those entries. Any parse
 * failure yields null rather than a partly filled object.
 */
package com.pelvavik.plugin;

import android.util.SparseArray;

import org.json.JSONObject;

public class AdInfo {
    public int adType;
    public String signature;
    public SparseArray<AdItem> ads = new SparseArray<>();
    public int flag;
    public String subtitle;
    public String title;

    /**
     * SparseArray keeps its entries ordered by key, so this returns the entry with the smallest
     * key. It returns null when the array is null or empty.
     */
    public AdItem getFirstAd() {
        if (this.ads == null || this.ads.size() <= 0) {
            return null;
        }
        return this.ads.valueAt(0);
    }

    public static AdInfo fromJson(JSONObject root) {
        try {
            AdInfo info = new AdInfo();
            // getInt and getString throw on a missing key, and the catch turns that into a null
            // result. The ads array is read with optJSONArray, so a missing array reaches parseAds
            // as null instead of throwing.
            int type = root.getInt(EncodedStringConstants.encodedString30);
            String title = root.getString(JsonKeys.TITLE);
            String subtitle = root.getString(JsonKeys.SUBTITLE);
            String sign = root.getString(JsonKeys.SIGNATURE);
            SparseArray<AdItem> ads = AdItem.parseAds(root.optJSONArray(JsonKeys.ADS), type);
            // Fields are assigned only after every read has succeeded, so a returned info is never
            // half filled.
            if (ads == null) {
                return null;
            }
            info.title = title;
            info.subtitle = subtitle;
            info.adType = type;
            info.signature = sign;
            info.ads = ads;
            return info;
        } catch (Exception e) {
            return null;
        }
    }
}
