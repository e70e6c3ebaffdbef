/*
 * Shows one of two fixed texts, chosen by the type extra, under a matching title, with a back
 * button that closes the page.
 */
package com.cyberia.test.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cyberia.test.base.BaseActivity;
import com.mood.calendar.R;

/**
 * type 0 the user agreement, 1 the privacy policy.
 */
public class UserAgreementActivity extends BaseActivity {

    public static void start(Context context, int type) {
        context.startActivity(new Intent(context, UserAgreementActivity.class).putExtra("type", type));
    }

    @Override
    public int initLayout() {
        return R.layout.activity_agreement;
    }

    @Override
    public void initData() {
        // Only type 1 gives the privacy policy; a missing extra, 0, or any other value such as 2
        // shows the agreement.
        boolean privacy = getIntent().getIntExtra("type", 0) == 1;
        ((TextView) findViewById(R.id.tv_title)).setText(privacy ? R.string.privacy_title : R.string.agreement_title);
        ((TextView) findViewById(R.id.tv_content)).setText(privacy ? R.string.privacy_text : R.string.agreement_text);
        // Closing is the only action on this page.
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
