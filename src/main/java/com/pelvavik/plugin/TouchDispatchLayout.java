/*
 * Lets an outside TouchEventHandler see each touch event before the layout's normal dispatch to
 * its children.
 */
package com.pelvavik.plugin;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class TouchDispatchLayout extends RelativeLayout {

    public TouchEventHandler dispatchListener;

    public TouchDispatchLayout(@NonNull Context context) {
        super(context);
    }

    public TouchDispatchLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // If the handler returns true, the event counts as consumed and the children never receive
        // it. With no handler, or a false result, normal dispatch runs.
        return (dispatchListener != null && dispatchListener.onTouch(ev,
                this)) || super.dispatchTouchEvent(ev);
    }

    public void setDispatchListener(TouchEventHandler listener) {
        this.dispatchListener = listener;
    }
}
