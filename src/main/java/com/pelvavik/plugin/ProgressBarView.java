/*
 * Draws a horizontal progress bar. onDraw fills the whole view in gray and then fills a blue strip
 * from the left edge out to the progress fraction of the width. setProgress stores the value and
 * requests a redraw.
 */
package com.pelvavik.plugin;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

public class ProgressBarView extends View {
    public Paint backgroundPaint;
    public Paint progressPaint;
    public int progress;

    public ProgressBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // 初始化进度条背景的画笔
        backgroundPaint = new Paint();
        backgroundPaint.setStrokeWidth(5);
        backgroundPaint.setColor(Color.GRAY);
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStyle(Paint.Style.FILL);

        // 初始化进度条的画笔
        progressPaint = new Paint();
        progressPaint.setStrokeWidth(5);
        progressPaint.setColor(Color.BLUE);
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.FILL);

        // 初始化进度为0
        progress = 0;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Progress is read as a percentage and multiplied before dividing. For width 300 and
        // progress 40, that gives 300*40/100 = 120 px, whereas dividing first would give 0. Values
        // outside 0..100 are not clamped.
        int width = getWidth();
        int height = getHeight();

        // 计算当前进度对应的横坐标
        int progressX = width * progress / 100;

        // 绘制背景
        canvas.drawRect(0, 0, width, height, backgroundPaint);

        // 绘制进度
        canvas.drawRect(0, 0, progressX, height, progressPaint);
    }

    /**
     * postInvalidate may be called from a non-UI thread; the redraw then happens later on the UI
     * thread.
     */
    public void setProgress(int progress) {
        this.progress = progress;

        // 通知View刷新界面
        postInvalidate();
    }
}
