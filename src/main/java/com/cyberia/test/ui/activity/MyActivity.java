/*
 * The user's personal page. Once laid out, it hooks six views to one click handler, and each time
 * it comes to the front it reloads the name and avatar from stored settings. A stored phone counts
 * as being logged in. Without one, the name shows a prompt to log in and the list entries open
 * LoginActivity.
 */
package com.cyberia.test.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.cyberia.test.base.BaseActivity;
import com.cyberia.test.utils.SharepreferenceUtils;
import com.mood.calendar.R;

/**
 * The user's own page: own moods, collected and liked ones, about, and login when nobody is
 * logged in.
 */
public class MyActivity extends BaseActivity implements View.OnClickListener {
    public ImageView ivHead;
    public TextView tvName;

    @Override
    public int initLayout() {
        return R.layout.activity_my;
    }

    @Override
    public void initData() {
        // Looked up here instead of at field setup, because the layout is set in
        // BaseActivity.onCreate.
        ivHead = findViewById(R.id.iv_head);
        tvName = findViewById(R.id.tv_name);
        // All six views share this activity as listener; onClick tells them apart by id.
        for (int id : new int[]{R.id.iv_back, R.id.ll_user, R.id.tv_my_mood, R.id.tv_my_collect, R.id.tv_my_like, R.id.tv_about}) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onResume() {
        // Runs after initData, since onPostCreate comes before onResume, so ivHead and tvName are
        // already found; it also runs again on return from LoginActivity, which shows the new
        // name.
        super.onResume();
        String name = SharepreferenceUtils.getInfo("userName", context);
        String url = SharepreferenceUtils.getInfo("headImage", context);
        boolean loggedIn = !TextUtils.isEmpty(SharepreferenceUtils.getInfo("phone", context));
        // When logged in, the stored name is shown as it is, even if empty.
        tvName.setText(loggedIn ? name : "点击登录");
        // With no stored picture the bundled icon is used. The Object cast gives both branches one
        // type for load, and CircleCrop makes the picture round.
        Glide.with(context).load(TextUtils.isEmpty(url) ? (Object) R.drawable.icon_head : url)
                .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivHead);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_user:
                // When logged in, tapping the user row does nothing.
                if (TextUtils.isEmpty(SharepreferenceUtils.getInfo("phone", context))) {
                    startActivity(new Intent(context, LoginActivity.class));
                }
                break;
            case R.id.tv_my_mood:
            case R.id.tv_my_collect:
            case R.id.tv_my_like:
                if (TextUtils.isEmpty(SharepreferenceUtils.getInfo("phone", context))) {
                    startActivity(new Intent(context, LoginActivity.class));
                    Toast.makeText(context, "请先登录", Toast.LENGTH_SHORT).show();
                } else {
                    // Each entry maps to a type: my moods 1, collected 2, liked 3, so for example
                    // tv_my_collect opens type 2.
                    MyCollectActivity.start(context, view.getId() == R.id.tv_my_mood ? 1 : view.getId() == R.id.tv_my_collect ? 2 : 3);
                }
                break;
            case R.id.tv_about:
                startActivity(new Intent(context, AboutActivity.class));
                break;
        }
    }
}
