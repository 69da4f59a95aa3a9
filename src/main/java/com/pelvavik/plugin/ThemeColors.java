/*
 * Four shared colour ints, each parsed once by Color.parseColor when the interface is initialised.
 */
package com.pelvavik.plugin;

import android.graphics.Color;

public interface ThemeColors {
    public static final int themeColor1 = Color.parseColor("");
    public static final int themeColor2 = Color.parseColor("");
    public static final int themeColor3 = Color.parseColor("");
    public static final int themeColor4 = Color.parseColor("");

}
