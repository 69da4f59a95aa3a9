/*
 * Builds a title bar with a square close button and a single-line title, both sized from a
 * density-scaled icon size. The button sits at the layout's default top-left position, and the
 * title's margins keep the text clear of it. Tapping close finishes the activity held by the
 * listener passed to setOnClick. With no listener set, the tap does nothing.
 */
package com.pelvavik.plugin;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class TitleBarView extends RelativeLayout {
    public CloseButton closeButton;
    public OnCloseClickListener clickListener;
    public int iconSize;
    public TextView titleView;

    public TitleBarView(Context context) {
        super(context);
        initViews(context);
    }

    public final void initViews(Context context) {

        // Tablets get a 50 dp icon and phones 30 dp. At density 2.0 that is 100 or 60 pixels.
        if (ScreenUtils.isPad(context)) {
            this.iconSize = (int) (getContext().getResources().getDisplayMetrics().density * 50.0f);
        } else {
            this.iconSize = (int) (getContext().getResources().getDisplayMetrics().density * 30.0f);
        }
        RelativeLayout.LayoutParams closeParams = new RelativeLayout.LayoutParams(this.iconSize, this.iconSize);
        this.closeButton = new CloseButton(getContext(), null, 0);
        this.closeButton.setLayoutParams(closeParams);
        this.closeButton.setCloseSize(this.iconSize);
        this.closeButton.postInvalidate();
        this.titleView = new TextView(getContext());
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, this.iconSize);
        // A left margin of 1.5 icon sizes clears the button and leaves half an icon of gap. For
        // example, iconSize 60 gives a 90 pixel left margin and a 60 pixel right margin.
        titleParams.leftMargin = (int) (this.iconSize * 1.5d);
        titleParams.rightMargin = this.iconSize;
        this.titleView.setLayoutParams(titleParams);
        this.titleView.setGravity(Gravity.CENTER_VERTICAL);
        this.titleView.setSingleLine();
        this.titleView.setEllipsize(TextUtils.TruncateAt.END);
        this.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is cast to ActivityHolder to reach its activity, so only an
                // ActivityHolder can serve as the close listener.
                if (TitleBarView.this.clickListener != null) {
                    ((ActivityHolder) TitleBarView.this.clickListener).activity.finish();
                }
            }
        });
        addView(this.closeButton);
        addView(this.titleView);
    }

    public void setOnClick(OnCloseClickListener l) {
        this.clickListener = l;
    }


    public void setTitle(String title) {
        // A null title leaves the current text in place.
        if (title != null) {
            this.titleView.setText(title);
        }
    }

    public interface OnCloseClickListener {

    }
}
