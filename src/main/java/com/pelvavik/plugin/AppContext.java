/*
 * One shared application context read by the static helpers; it is null until DeviceInfo.init
 * runs.
 */
package com.pelvavik.plugin;

import android.content.Context;

/** The application context, set by {@link DeviceInfo#init}. */
public class AppContext {
    public static Context context;
}
