/*
 * A FrameLayout that takes its height from its measured width.
 */
package com.pelvavik.plugin;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** Holds a banner and keeps its height at widthRatio:heightRatio of its width. */
public class BannerContainer extends FrameLayout {
    public float widthRatio;
    public float heightRatio;

    public BannerContainer(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        // The height follows the ratio: width 1080 with ratios 640:100 gives 168. Both ratios
        // default to 0, which gives NaN and casts to 0, so set them before layout.
        int height = (int) (width * heightRatio / widthRatio);
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
    }
}
