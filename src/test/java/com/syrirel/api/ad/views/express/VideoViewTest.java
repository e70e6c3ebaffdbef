/*
 * Measures each video view with an exact width and a height capped by AT_MOST, and checks the size
 * each view picks.
 */
package com.syrirel.api.ad.views.express;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static android.view.View.MeasureSpec.AT_MOST;
import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static org.junit.Assert.assertEquals;

/**
 * The measure rules of the two video views.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoViewTest {

    private static String measure(View view, int width, int height) {
        view.measure(makeMeasureSpec(width, EXACTLY), makeMeasureSpec(height, AT_MOST));
        // Returned as width x height so one compare checks both.
        return view.getMeasuredWidth() + "x" + view.getMeasuredHeight();
    }

    @Test
    public void measureRules() {
        // CustomVideoView: 16:9 unless layoutMode 1, which takes the parent's sizes
        assertEquals("1080x608", measure(new CustomVideoView(RuntimeEnvironment.getApplication(), 0), 1080, 2000));
        assertEquals("1080x700", measure(new CustomVideoView(RuntimeEnvironment.getApplication(), 1), 1080, 700));
        // MyVideoView: half as high as wide, unless oneVideo is off
        MyVideoView view = new MyVideoView(RuntimeEnvironment.getApplication());
        // 721 / 2 = 360.5, expected as 360, so this view drops the fraction.
        assertEquals("721x360", measure(view, 721, 2000));
        view.setOneVideo(false);
        // With oneVideo off, the height takes the whole 2000 the AT_MOST spec allows.
        assertEquals("721x2000", measure(view, 721, 2000));
    }
}
