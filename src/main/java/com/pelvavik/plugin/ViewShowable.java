/*
 * One method, so a lambda fits; the caller supplies the ViewGroup that the ad goes into.
 */
package com.pelvavik.plugin;

import android.view.ViewGroup;

public interface ViewShowable {
    void showAd(ViewGroup container);
}
