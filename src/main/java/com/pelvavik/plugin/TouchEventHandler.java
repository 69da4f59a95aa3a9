package com.pelvavik.plugin;

import android.view.MotionEvent;
import android.view.View;

/**
 * 触摸事件
 */
public interface TouchEventHandler {
    /**
     * 触摸事件
     *
     * @param event MotionEvent
     * @param view  视图
     */
    boolean onTouch(MotionEvent event, View view);
}
