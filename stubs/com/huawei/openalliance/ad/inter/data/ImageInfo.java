/*
 * Wraps one URL.
 */
package com.huawei.openalliance.ad.inter.data;

/** Stand-in for the Huawei ad network's image: not the real SDK. */
public class ImageInfo {
    public final String url;

    public ImageInfo(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
