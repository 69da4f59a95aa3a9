/*
 * isPad keeps only the size bits of screenLayout, so large and xlarge screens count and small,
 * normal or undefined ones do not.
 */
package com.pelvavik.plugin;

import android.content.Context;
import android.content.res.Configuration;

public class ScreenUtils {
    public static boolean isPad(Context context) {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
