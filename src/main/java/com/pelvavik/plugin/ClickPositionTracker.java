/*
 * Records the raw screen coordinates and times of a touch's down and up events, then on click
 * turns them into offsets relative to the ad container and copies everything into a ClickInfo.
 * onTouch must see the gesture before onClick runs, because onClick reads the fields it stored,
 * and it returns false so the click still fires. onClick casts this to ClickHolder, so a concrete
 * subclass must also be a ClickHolder, and it ends by forwarding the click to the holder's parent
 * listener.
 */
package com.pelvavik.plugin;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public abstract class ClickPositionTracker implements View.OnTouchListener, View.OnClickListener {
    public int downX;
    public int downY;
    public int upX;
    public int upY;
    public long downTime;
    public long upTime;
    public int offsetDownX = 0;
    public int offsetDownY = 0;
    public int offsetUpX      = 0;
    public int offsetUpY      = 0;
    public int viewWidth         = 0;
    public int viewHeight        = 0;
    public ClickInfo clickInfo;


    public ClickPositionTracker(ClickInfo clickInfo) {
        this.clickInfo = clickInfo;
    }

    // 向上查找直接包含 MarkerView 的容器
    public final ViewGroup findContainer(View v) {
        if (v == null) {
            return null;
        }
        // v itself is checked first. The recursion stops with null once the parent is no longer a
        // View, such as at the view root.
        if (v instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) v;
            final int childCount = parent.getChildCount();
            for (int j = 0; j < childCount; j++) {
                final View childAt = parent.getChildAt(j);
                if (childAt instanceof MarkerView) {
                    return parent;
                }
            }
        }
        if (v.getParent() instanceof View) {
            return findContainer((View) v.getParent());
        }
        return null;
    }

    @Override
    public final void onClick(View v) {
        View container = findContainer(v);
        // With no marker container found, the clicked view itself is the reference for offsets and
        // size.
        if (container == null) {
            container = v;
        }
        int[] location = new int[2];
        container.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        // Offsets are measured from the container's top-left on screen: a down at raw (500, 1200)
        // on a container at (40, 1000) gives (460, 200).
        offsetDownX = downX - left;
        offsetDownY = downY - top;
        offsetUpX = upX - left;
        offsetUpY = upY - top;
        viewWidth = container.getWidth();
        viewHeight = container.getHeight();
        // Only a non-empty visible area on screen is stored, and any exception from this step is
        // swallowed so the click still goes through.
        try {
            Rect visibleRect = new Rect();
            container.getGlobalVisibleRect(visibleRect);
            if (!visibleRect.isEmpty()) {
                clickInfo.setVisibleRect(visibleRect);
            }
        } catch (Throwable t) {
        }
        if (clickInfo != null) {
            clickInfo.downX = downX;
            clickInfo.downY = downY;
            clickInfo.upX = upX;
            clickInfo.upY = upY;
            clickInfo.offsetDownX = offsetDownX;
            clickInfo.offsetDownY = offsetDownY;
            clickInfo.offsetUpX = offsetUpX;
            clickInfo.offsetUpY = offsetUpY;
            clickInfo.viewWidth = viewWidth;
            clickInfo.viewHeight = viewHeight;
            clickInfo.downTime = downTime;
            clickInfo.upTime = upTime;
        }
        // The down offsets are also written as strings onto the owning request's ad config.
        if (((ClickHolder) this).parent.owner.adConfig != null){
            ((ClickHolder) this).parent.owner.adConfig.clickDownX  = String.valueOf(offsetDownX);
            ((ClickHolder) this).parent.owner.adConfig.clickDownY = String.valueOf(offsetDownY);
        }
        ViewClickListener clickListener = ((ClickHolder) this).parent.clickListener;
        if (clickListener != null) {
            clickListener.onClick(v);
        }
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_UP:
                upX = (int) event.getRawX();
                upY = (int) event.getRawY();
                upTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_DOWN:
                downX = (int) event.getRawX();
                downY = (int) event.getRawY();
                downTime = System.currentTimeMillis();
                break;
        }
        // Returning false leaves the event unconsumed, so the view's normal click handling, and
        // with it onClick, still runs.
        return false;
    }
}
