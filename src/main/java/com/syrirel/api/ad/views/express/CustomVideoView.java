/*
 * VideoView that can force a 16:9 height from its measured width instead of keeping the standard
 * measured size.
 */
package com.syrirel.api.ad.views.express;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

import androidx.annotation.Nullable;

@SuppressLint("AppCompatCustomView")
public class CustomVideoView extends VideoView {
    // 1: default measured size; otherwise height is 9/16 of the measured width
    public int layoutMode = 0;

    public CustomVideoView(final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomVideoView(final Context context, @Nullable final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    public CustomVideoView(final Context context, final int layoutMode) {
        super(context);
        this.layoutMode = layoutMode;
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int w, h;
        // Mode 1 takes the size from the measure specs, ignoring the video's own size.
        if (layoutMode == 1) {
            w = getDefaultSize(0, widthMeasureSpec);
            h = getDefaultSize(0, heightMeasureSpec);
        } else {
            w = getMeasuredWidth();
            // Example: a width of 1080 gives 1080 * 9 = 9720, and 9720 / 16f = 607.5, which rounds
            // to 608.
            h = Math.round(w * 9 / 16f);
        }
        setMeasuredDimension(w, h);
    }
}
