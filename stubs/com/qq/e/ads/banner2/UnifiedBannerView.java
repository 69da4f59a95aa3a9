package com.qq.e.ads.banner2;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;

/**
 * Stand-in for the GDT ad network's banner view: not the real SDK. A load takes one of the fills that a
 * caller queued in {@link #fills}, or answers no-fill; the view reports its exposure when it is shown
 * (attached) and a click on it.
 */
public class UnifiedBannerView extends FrameLayout {
    public static int fills;
    public final String posId;
    public final UnifiedBannerADListener listener;
    public int refresh = -1;
    public boolean destroyed;

    public UnifiedBannerView(Activity activity, String posId, final UnifiedBannerADListener listener) {
        super(activity);
        this.posId = posId;
        this.listener = listener;
        setOnClickListener(v -> listener.onADClicked());
        addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
            public void onViewAttachedToWindow(View v) {
                listener.onADExposure();
            }

            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public void setRefresh(int seconds) {
        refresh = seconds;
    }

    /**
     * Answers at once on the caller's thread from the static fills counter, unlike the real SDK,
     * which fetches over the network and calls back later.
     */
    public void loadAD() {
        if (fills > 0) {
            fills--;
            listener.onADReceive();
        } else {
            listener.onNoAD(new AdError(5004, "no fill"));
        }
    }

    public void destroy() {
        destroyed = true;
    }
}
