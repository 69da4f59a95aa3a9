/*
 * fills is a static count shared by all banners; destroy only sets a flag, and exposure fires on
 * every attach.
 */
package com.jd.ad.sdk.banner;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.jd.ad.sdk.dl.model.JADSlot;

/**
 * Stand-in for the JD ad network's banner: not the real SDK. A load takes one of the fills that a caller
 * queued in {@link #fills} and renders it as a view that reports its exposure when shown (attached) and
 * a click on it; with none queued it answers no-fill.
 */
public class JADBanner {
    public static int fills;
    public final Context context;
    public final JADSlot slot;
    public boolean destroyed;

    public JADBanner(Context context, JADSlot slot) {
        this.context = context;
        this.slot = slot;
    }

    public void loadAd(final JADBannerListener listener) {
        if (fills <= 0) {
            listener.onLoadFailure(-1, "no fill");
            return;
        }
        fills--;
        listener.onLoadSuccess();
        View view = new FrameLayout(context);
        view.setOnClickListener(v -> listener.onClick());
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            public void onViewAttachedToWindow(View v) {
                listener.onExposure();
            }

            public void onViewDetachedFromWindow(View v) {
            }
        });
        listener.onRenderSuccess(view);
    }

    public void destroy() {
        destroyed = true;
    }
}
