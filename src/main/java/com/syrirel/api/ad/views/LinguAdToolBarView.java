package com.syrirel.api.ad.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrirel.api.ad.R;

/**
 * The landing page's toolbar: a back button and the page title.
 */
public class LinguAdToolBarView extends LinearLayout {
    public TextView titleView;
    public ADToolbarClickListener listener;

    public interface ADToolbarClickListener {
        void onBackClick(View view);
    }

    public LinguAdToolBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.lingu_ad_toolbar, this, true);
        titleView = findViewById(R.id.lingu_ad_toolbar_title);
        findViewById(R.id.lingu_ad_toolbar_back).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onBackClick(view);
                }
            }
        });
    }

    public void setWebTitle(String title) {
        titleView.setText(title);
    }

    public void setTitleVisibility(int visibility) {
        titleView.setVisibility(visibility);
    }

    public void setOnADToolbarClickListener(ADToolbarClickListener listener) {
        this.listener = listener;
    }
}
