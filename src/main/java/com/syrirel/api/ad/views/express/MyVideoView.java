/*
 * VideoView that, by default, measures its height as half of the width taken from the width spec.
 */
package com.syrirel.api.ad.views.express;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

import androidx.annotation.Nullable;

@SuppressLint("AppCompatCustomView")
public class MyVideoView extends VideoView {

    /**
     * When set, the height is measured as half the width.
     */
    public boolean oneVideo = true;

    public MyVideoView(final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
    }

    public MyVideoView(final Context context, @Nullable final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    public MyVideoView(final Context context) {
        super(context);
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int w = getDefaultSize(0, widthMeasureSpec);
        // When the flag is off, the size set by VideoView's own measurement is kept; when on, a
        // width of 720 gives a height of 360, with integer division dropping any odd remainder.
        if (oneVideo) {
            setMeasuredDimension(w, w / 2);
        }

    }

    public void setOneVideo(final boolean oneVideo) {
        this.oneVideo = oneVideo;
    }
}
