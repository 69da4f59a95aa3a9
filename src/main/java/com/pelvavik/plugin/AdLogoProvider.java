/*
 * Decodes the plug-in's ad_logo drawable, the same image for any slot.
 */
package com.pelvavik.plugin;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class AdLogoProvider {
    /** The ad logo shown on the slot's ads: the plug-in's ad_logo image. */
    public static Bitmap getLogo(AdSlotConfig config) {
        Context context = AppContext.context;
        // Looks the drawable up by name in the app package through AppContext, so DeviceInfo.init
        // must have run first.
        int id = context.getResources().getIdentifier("ad_logo", "drawable", context.getPackageName());
        return BitmapFactory.decodeResource(context.getResources(), id);
    }
}
