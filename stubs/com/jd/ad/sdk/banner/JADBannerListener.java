/*
 * Callbacks a banner load reports through.
 */
package com.jd.ad.sdk.banner;

import android.view.View;

/** Stand-in for the JD ad network's banner listener: not the real SDK. */
public interface JADBannerListener {
    void onLoadSuccess();

    void onLoadFailure(int code, String msg);

    void onRenderSuccess(View view);

    void onRenderFailure(int code, String msg);

    void onClick();

    void onExposure();

    void onClose();
}
