/*
 * A self-drawn close icon whose size comes from closeSize rather than from the view's measured
 * size.
 */
package com.pelvavik.plugin;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** A drawn close button: a dark circle with a white cross. */
public class CloseButton extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int closeSize;

    public CloseButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCloseSize(int size) {
        this.closeSize = size;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The radius is half of closeSize, so the circle fills a closeSize square from the
        // top-left corner; with the default closeSize of 0 nothing shows.
        float r = closeSize / 2f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x99000000);
        canvas.drawCircle(r, r, r, paint);
        paint.setColor(Color.WHITE);
        // The same paint is reused for the cross; the fill style is still set, but lines ignore
        // it.
        paint.setStrokeWidth(closeSize / 12f);
        // The cross runs from 30% to 70% on each axis: for closeSize 40, from 12 to 28, with a
        // stroke of 40/12, about 3.3.
        float a = closeSize * 0.3f;
        float b = closeSize * 0.7f;
        canvas.drawLine(a, a, b, b, paint);
        canvas.drawLine(a, b, b, a, paint);
    }
}
