/*
 * Immutable package name, download URL and file size.
 */
package com.huawei.openalliance.ad.inter.data;

/** Stand-in for the Huawei ad network's app download data: not the real SDK. */
public class AppInfo {
    public final String packageName;
    public final String downloadUrl;
    public final long fileSize;

    public AppInfo(String packageName, String downloadUrl, long fileSize) {
        this.packageName = packageName;
        this.downloadUrl = downloadUrl;
        this.fileSize = fileSize;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public long getFileSize() {
        return fileSize;
    }
}
