/*
 * Holds the activity weakly, so get may return null once it is gone; loading starts true.
 */
package com.pelvavik.plugin;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class SplashState {
    public final WeakReference<Activity> activityRef;
    public boolean loading = true;

    public SplashState(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }
}
