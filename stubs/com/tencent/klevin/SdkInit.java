package com.tencent.klevin;

import android.content.Context;

/** Stand-in for the Klevin ad network's SDK start-up: not the real SDK. It keeps the app id and counts starts. */
public class SdkInit {
    public static String appId;
    public static int starts;

    public static void init(Context context, String id) {
        appId = id;
        starts++;
    }
}
