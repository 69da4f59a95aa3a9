/*
 * Tests four custom views with a recording Canvas that turns each line, rect and rounded rect into
 * a short tag in drawn; the touch test reuses drawn to log the order in which the handler and the
 * child see an event.
 */
package com.pelvavik.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ViewsTest {
    Activity activity;
    List<String> drawn = new ArrayList<>();
    /**
     * Tags keep only the far corner of lines and rects and the width and x radius of rounded
     * rects, so assertions compare just those.
     */
    Canvas canvas = new Canvas() {
        @Override
        public void drawLine(float x0, float y0, float x1, float y1, Paint paint) {
            drawn.add("line " + (int) x1 + "," + (int) y1);
        }

        @Override
        public void drawRect(float left, float top, float right, float bottom, Paint paint) {
            drawn.add("rect " + (int) right + "," + (int) bottom);
        }

        @Override
        public void drawRoundRect(RectF rect, float rx, float ry, Paint paint) {
            drawn.add("round " + (int) rect.width() + " r" + (int) rx);
        }
    };

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void titleBarShowsItsTitleAndItsCloseFinishesTheActivity() {
        TitleBarView bar = new TitleBarView(activity);
        bar.setTitle("Title");
        assertSame(bar, bar.titleView.getParent());
        assertEquals("Title", bar.titleView.getText().toString());
        assertEquals(30, bar.closeButton.closeSize);
        // The close button finishes the activity that the ActivityHolder wraps.
        bar.setOnClick(new ActivityHolder(activity));
        bar.closeButton.performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * The xlarge qualifier gives a tablet-size screen, where the close button is expected to be 50
     * rather than 30.
     */
    @Test
    @Config(qualifiers = "xlarge")
    public void titleBarCloseIsLargerOnAPad() {
        assertEquals(50, new TitleBarView(activity).closeButton.closeSize);
    }

    @Test
    public void progressBarDrawsTheProgressToItsShareOfTheWidth() {
        ProgressBarView bar = new ProgressBarView(activity, null, 0);
        bar.layout(0, 0, 200, 10);
        // Progress 25 on a 200-wide bar is expected to draw the track to 200,10 and then the
        // progress to 50,10, that is 200 × 25 / 100.
        bar.setProgress(25);
        bar.onDraw(canvas);
        assertEquals("[rect 200,10, rect 50,10]", drawn.toString());
    }

    @Test
    public void touchLayoutHandsEachTouchToItsHandlerFirst() {
        TouchDispatchLayout layout = new TouchDispatchLayout(activity);
        View child = new View(activity);
        layout.addView(child);
        layout.layout(0, 0, 100, 100);
        child.layout(0, 0, 100, 100);
        // List.add returns true, so each lambda returns what follows &&: the child always
        // consumes, the first handler declines and the second consumes.
        child.setOnTouchListener((v, e) -> drawn.add("child") && true);
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0);
        layout.setDispatchListener((event, view) -> drawn.add("handler") && false);
        // A declining handler lets the event go on to the child, while a consuming one keeps it
        // from the child; hence handler, child, handler.
        assertTrue(layout.dispatchTouchEvent(down));
        layout.setDispatchListener((event, view) -> drawn.add("handler") && true);
        assertTrue(layout.dispatchTouchEvent(down));
        assertEquals("[handler, child, handler]", drawn.toString());
    }

    @Test
    public void roundRectStyleInstallsARoundedRectPainter() {
        new RoundRectStyle().init();
        ShapeRenderer.roundRectPainter.paint(canvas, new RectF(0, 0, 80, 20), 6, new Paint());
        assertEquals("[round 80 r6]", drawn.toString());
    }
}
