/*
 * Turns the ad server's JSON answer into native ads and serves them through the host SDK's
 * NativeAd interface. parseAds builds one AdItem per JSON object, and most getters just return
 * those parsed fields. Position, logo and provider come instead from owner, the AdRequest held by
 * BaseNativeAd, so owner must be set before those three are called. Clicks are wired through
 * BaseNativeAd's registerViewForInteraction.
 */
package com.pelvavik.plugin;

import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.pelvavik.fusionsdk.ads.nativ.NativeAd;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** One ad of the plug-in's own ad server. */
public class AdItem extends BaseNativeAd implements NativeAd {
    public int type;
    public String title;
    public String desc;
    public String iconUrl;
    public String imageUrl;
    public int width;
    public int height;
    public int creativeType;
    public int interactionType;

    /** The ads of the answer by their index, or null when it has none. */
    public static SparseArray<AdItem> parseAds(JSONArray array, int type) {
        // A missing or empty array gives null, not an empty SparseArray, so callers must check for
        // null.
        if (array == null || array.length() == 0) {
            return null;
        }
        SparseArray<AdItem> ads = new SparseArray<>();
        for (int i = 0; i < array.length(); i++) {
            // optJSONObject gives null for an entry that is not an object; such entries are
            // skipped and leave a gap, so for [obj, 5, obj] the keys are 0 and 2.
            JSONObject json = array.optJSONObject(i);
            if (json != null) {
                AdItem ad = new AdItem();
                ad.type = type;
                // Without a fallback, a missing title or desc becomes an empty string rather than
                // null.
                ad.title = json.optString(JsonKeys.TITLE);
                ad.desc = json.optString(JsonKeys.DESC);
                // Icon and image fall back to null instead, which getImageUrls relies on to return
                // an empty list.
                ad.iconUrl = json.optString(JsonKeys.ICON, null);
                ad.imageUrl = json.optString(JsonKeys.IMAGE, null);
                // Missing numbers become 0.
                ad.width = json.optInt(JsonKeys.WIDTH);
                ad.height = json.optInt(JsonKeys.HEIGHT);
                ad.creativeType = json.optInt(JsonKeys.CREATIVE_TYPE);
                ad.interactionType = json.optInt(JsonKeys.INTERACTION_TYPE);
                ads.put(i, ad);
            }
        }
        return ads;
    }

    @Override
    public int getPosition() {
        // Reads owner, so an AdRequest must be assigned first or this throws NullPointerException.
        return owner.position;
    }

    @Override
    public Bitmap getAdLogo() {
        // Every slot gets the same drawable, because AdLogoProvider does not look at the config.
        return AdLogoProvider.getLogo(owner.adConfig);
    }

    @Override
    public AdProvider getProvider() {
        return owner;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getDesc() {
        return desc;
    }

    @Override
    public String getHtmlSnippet() {
        return null;
    }

    @Override
    public int getInteractionType() {
        return interactionType;
    }

    @Override
    public int getCreativeType() {
        return creativeType;
    }

    @Override
    public UnionType getUnionType() {
        // Always SELF, because these ads come from the plug-in's own server; AdUtils.getUnionType
        // chooses by network instead.
        return UnionType.SELF;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public List<String> getImageUrls() {
        // A new list on each call, holding at most the one image and empty when imageUrl is null.
        List<String> urls = new ArrayList<>();
        if (imageUrl != null) {
            urls.add(imageUrl);
        }
        return urls;
    }

    @Override
    public String getIconUrl() {
        return iconUrl;
    }

    @Override
    public View getVideoView() {
        return null;
    }

    @Override
    public void registerViewForInteraction(ViewGroup container, View view) {
        // Wraps the single view in a list so that the BaseNativeAd version attaches its
        // ClickHolder.
        registerViewForInteraction(container, Collections.singletonList(view));
    }

    @Override
    public void resume() {
    }

    @Override
    public void destroy() {
    }

    @Override
    public int getAdType() {
        return 1;
    }
}
