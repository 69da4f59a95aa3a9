/*
 * When init() runs, it puts a painter into ShapeRenderer's static roundRectPainter that draws
 * rounded rectangles with equal x and y radii, replacing any painter stored there before.
 */
package com.pelvavik.plugin;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class RoundRectStyle extends StyleInitializer {
    @Override
    public void init() {
        ShapeRenderer.roundRectPainter = new ShapeRenderer.RectPainter() {
            @Override
            public void paint(Canvas canvas, RectF rect, float radius, Paint paint) {
                canvas.drawRoundRect(rect, radius, radius, paint);
            }
        };
    }
}
