/*
 * Adds nothing to ImageView; its distinct type is what AdxBannerTest checks for in a banner's
 * first child.
 */
package com.pelvavik.plugin;

import android.content.Context;
import android.widget.ImageView;

/** The ad logo on an ad's view; its container is where click positions are measured from. */
public class MarkerView extends ImageView {
    public MarkerView(Context context) {
        super(context);
    }
}
