/*
 * Getters return the public fields as set; unset ones read null, false or zero.
 */
package com.huawei.openalliance.ad.inter.data;

import java.util.List;

/** Stand-in for the Huawei ad network's native ad: not the real SDK; a caller fills its fields. */
public class INativeAd {
    public String title;
    public String description;
    public AppInfo appInfo;
    public boolean videoAd;
    public int creativeType;
    public List<ImageInfo> imageInfos;
    public ImageInfo icon;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public AppInfo getAppInfo() {
        return appInfo;
    }

    public boolean isVideoAd() {
        return videoAd;
    }

    public int getCreativeType() {
        return creativeType;
    }

    public List<ImageInfo> getImageInfos() {
        return imageInfos;
    }

    public ImageInfo getIcon() {
        return icon;
    }
}
