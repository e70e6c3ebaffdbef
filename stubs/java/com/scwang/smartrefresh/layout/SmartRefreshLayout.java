// Stand-in for SmartRefreshLayout 1.0.x (not served by any registry): only the members this app calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private final int touchSlop;
    private ClassicsFooter footer;
    private OnLoadmoreListener loadmoreListener;
    private boolean loading;
    private boolean pulling;
    private float downY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public SmartRefreshLayout setRefreshFooter(ClassicsFooter footer) {
        if (this.footer != null) {
            removeView(this.footer);
        }
        this.footer = footer;
        footer.setVisibility(loading ? View.VISIBLE : View.GONE);
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        return this;
    }

    public SmartRefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        loadmoreListener = listener;
        return this;
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    @Override
    public SmartRefreshLayout finishLoadmore() {
        loading = false;
        if (footer != null) {
            footer.setVisibility(View.GONE);
        }
        return this;
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != footer) {
                return child;
            }
        }
        return null;
    }

    // Tracks one gesture; returns true once it has turned into a pull-up that started loading.
    private boolean track(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Loading starts as soon as an upward move passes the touch slop while the content
                // cannot scroll further down, and the content never moves with the finger.
                // SmartRefreshLayout itself drags the content and footer along with the finger,
                // and this stub has no pull-down refresh header at all.
                if (!pulling && downY - ev.getY() > touchSlop && !loading) {
                    View content = content();
                    if (content != null && !content.canScrollVertically(1)) {
                        pulling = true;
                        startLoadmore();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean wasPulling = pulling;
                pulling = false;
                return wasPulling;
            default:
                break;
        }
        return pulling;
    }

    private void startLoadmore() {
        loading = true;
        if (footer != null) {
            footer.setVisibility(View.VISIBLE);
            footer.bringToFront();
        }
        if (loadmoreListener != null) {
            loadmoreListener.onLoadmore(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return track(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Reached when no child took the DOWN, or after the gesture was intercepted.
        track(ev);
        return true;
    }
}
