package com.sigmob.windad;

import android.content.Context;

/** Stand-in for the Sigmob ad network's SDK start-up: not the real SDK. It keeps the ids and counts starts. */
public class SdkInit {
    public static String appId;
    public static String appKey;
    public static int starts;

    public static void init(Context context, String id, String key) {
        appId = id;
        appKey = key;
        starts++;
    }
}
