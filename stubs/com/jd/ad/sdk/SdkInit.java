/*
 * Each init overwrites appId and privacy; context is ignored.
 */
package com.jd.ad.sdk;

import android.content.Context;

import com.jd.ad.sdk.bl.initsdk.JADPrivateController;

/**
 * Stand-in for the JD ad network's SDK start-up: not the real SDK. It keeps the app id and the privacy
 * controller it was handed, and counts starts.
 */
public class SdkInit {
    public static String appId;
    public static JADPrivateController privacy;
    public static int starts;

    public static void init(Context context, String id, JADPrivateController controller) {
        appId = id;
        privacy = controller;
        starts++;
    }
}
