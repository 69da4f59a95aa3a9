/*
 * Lays the shared ad logo over an ad's container.
 */
package com.pelvavik.plugin;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class AdLogoHelper {
    /** Adds the ad logo to the bottom right of the container, as a MarkerView. */
    public static void attach(Context context, ViewGroup container, AdInfo adInfo) {
        MarkerView marker = new MarkerView(context);
        marker.setImageBitmap(AdLogoProvider.getLogo(null));
        // Sizes are in dp: 24 by 12 dp, so at density 2.0 the marker is 48 by 24 pixels.
        float density = context.getResources().getDisplayMetrics().density;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) (24 * density), (int) (12 * density));
        // The gravity only takes effect when the container is a FrameLayout.
        params.gravity = Gravity.BOTTOM | Gravity.END;
        container.addView(marker, params);
    }
}
