/*
 * Mutable record of one click's positions, times, view size and visible area, filled in as the
 * touches arrive.
 */
package com.pelvavik.plugin;

import android.graphics.Rect;

/** Where and when a click on an ad's view went down and up. */
public class ClickInfo {
    public int downX;
    public int downY;
    public int upX;
    public int upY;
    public int offsetDownX;
    public int offsetDownY;
    public int offsetUpX;
    public int offsetUpY;
    public int viewWidth;
    public int viewHeight;
    public long downTime;
    public long upTime;
    public Rect visibleRect;

    public void setVisibleRect(Rect rect) {
        this.visibleRect = rect;
    }
}
