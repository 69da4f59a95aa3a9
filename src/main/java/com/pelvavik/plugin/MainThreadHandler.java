/*
 * Each call returns a new Handler bound to the main looper, not a shared one.
 */
package com.pelvavik.plugin;

import android.os.Handler;
import android.os.Looper;

/** Posts to the main thread. */
public class MainThreadHandler {
    public static Handler getInstance() {
        return new Handler(Looper.getMainLooper());
    }
}
