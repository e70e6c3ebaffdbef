// Stand-in for the AdKlein ad SDK (not served by any registry): only the members this app calls.
package com.iusmob.adklein.ad;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdKleinNativeExpressAdData {

    private final Context context;
    private AdKleinNativeExpressAdListener listener;
    private final int number;
    private final float widthPx;
    private final int heightPx;
    private FrameLayout view;
    private TextView titleView;
    private TextView closeView;

    AdKleinNativeExpressAdData(Context context, AdKleinNativeExpressAdListener listener, int number,
                               float widthPx, int heightPx) {
        this.context = context;
        this.listener = listener;
        this.number = number;
        this.widthPx = widthPx;
        this.heightPx = heightPx;
    }

    public View getView() {
        if (view == null) {
            int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
            view = new FrameLayout(context);
            view.setLayoutParams(new ViewGroup.LayoutParams(
                    widthPx > 0 ? (int) widthPx : ViewGroup.LayoutParams.MATCH_PARENT,
                    heightPx > 0 ? heightPx : ViewGroup.LayoutParams.WRAP_CONTENT));
            view.setBackgroundColor(Color.rgb(0xF5, 0xF5, 0xF5));
            view.setVisibility(View.INVISIBLE);

            titleView = new TextView(context);
            titleView.setPadding(padding, padding, padding * 3, padding);
            view.addView(titleView, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));

            closeView = new TextView(context);
            closeView.setText("×");
            closeView.setPadding(padding, padding, padding, padding);
            view.addView(closeView, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.TOP | Gravity.END));

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                }
            });
            closeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onAdClose(AdKleinNativeExpressAdData.this);
                    }
                }
            });
        }
        return view;
    }

    public void render() {
        getView();
        titleView.setText("广告 · 示例推广 " + number);
        view.setVisibility(View.VISIBLE);
        if (listener != null) {
            listener.onAdShow();
        }
    }

    public void release() {
        listener = null;
        if (view != null) {
            view.setOnClickListener(null);
            closeView.setOnClickListener(null);
        }
    }
}
