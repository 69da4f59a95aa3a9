/*
 * Wraps one activity as a TitleBarView close listener, so a title bar's close action can reach
 * that activity.
 */
package com.pelvavik.plugin;

import android.app.Activity;

/** Holds the activity that the title bar's close button finishes. */
public class ActivityHolder implements TitleBarView.OnCloseClickListener {
    public final Activity activity;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }
}
