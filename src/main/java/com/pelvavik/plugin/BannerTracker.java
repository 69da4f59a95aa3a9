/*
 * Starts each network's SDK at most once per network and app id for the life of the process. Every
 * init goes through first, which records a network:appId key in one shared set, so repeated calls
 * with the same pair are skipped.
 */
package com.pelvavik.plugin;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

/** Starts each network's SDK once per app id. */
public class BannerTracker {
    public static final Set<String> started = new HashSet<>();

    /**
     * synchronized so that two threads cannot both see a key as new; Set.add returns false for a
     * duplicate. The key is recorded before init runs, so a failed init is not tried again.
     */
    public static synchronized boolean first(String network, String appId) {
        return started.add(network + ":" + appId);
    }

    public static void track(Context context, String appId) {
        if (first("gdt", appId)) {
            com.qq.e.comm.SdkInit.init(context, appId);
        }
    }

    public static void initJad(Context context, String appId) {
        if (first("jad", appId)) {
            com.jd.ad.sdk.SdkInit.init(context, appId, new PrivacyInfoController());
        }
    }

    /** ids: "appId,appKey". */
    public static void register(Context context, String ids) {
        if (first("sigmob", ids)) {
            // Expects two comma-separated parts: "a,b" gives appId a and appKey b. Without a
            // comma, parts[1] throws ArrayIndexOutOfBoundsException.
            String[] parts = ids.split(",");
            com.sigmob.windad.SdkInit.init(context, parts[0], parts[1]);
        }
    }

    public static void initHuawei(Context context, String appId) {
        if (first("huawei", appId)) {
            com.huawei.openalliance.ad.SdkInit.init(context, appId);
        }
    }

    public static void initKlevin(Context context, String appId) {
        if (first("klevin", appId)) {
            com.tencent.klevin.SdkInit.init(context, appId);
        }
    }
}
