/*
 * Static helpers that BannerAdBase applies to its view; a null view is ignored.
 */
package com.pelvavik.plugin;

import android.view.View;
import android.view.ViewGroup;

/** Interaction type, size and style of a network's banner view. */
public class BannerHelper {
    /** A banner view opens a page when tapped (1); without a view there is none (0). */
    public static int getInteractionType(View view) {
        return view == null ? 0 : 1;
    }

    public static void setSize(View view, int width, int height) {
        if (view != null) {
            // Replaces any existing layout params with plain ViewGroup ones, so parent-specific
            // settings such as margins or gravity are lost.
            view.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        }
    }

    /** The style is the banner's background colour. */
    public static void setStyle(View view, int style) {
        if (view != null) {
            // style is used as an ARGB colour int.
            view.setBackgroundColor(style);
        }
    }
}
