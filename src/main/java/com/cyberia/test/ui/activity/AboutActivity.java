/*
 * Shows the About screen: a visible title, the installed app's version name read from the package
 * manager, and a back row that closes the screen.
 */
package com.cyberia.test.ui.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyberia.test.base.BaseActivity;
import com.mood.calendar.R;

/**
 * <pre>
 *     desc  : 关于
 * </pre>
 */
public class AboutActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_version)
    public TextView tvVersion;

    @Override
    public int initLayout() {
        return R.layout.activity_about;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and the rl_back click handler. They stay null until this
        // runs.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("关于");
        try {
            PackageManager manager = this.getPackageManager();
            // Flag 0 asks only for basic package info, which includes versionName. If the lookup
            // fails, the stack trace is printed and tvVersion keeps its layout text.
            PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
            String version = info.versionName;
            tvVersion.setText(version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }

}
