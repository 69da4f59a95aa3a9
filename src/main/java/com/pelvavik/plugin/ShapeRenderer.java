/*
 * roundRectPainter is static and null until something assigns it, so it is shared process-wide and
 * callers must check for null.
 */
package com.pelvavik.plugin;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/** Holds the painters that a style installs. */
public class ShapeRenderer {
    public static RectPainter roundRectPainter;

    public interface RectPainter {
        void paint(Canvas canvas, RectF rect, float radius, Paint paint);
    }
}
