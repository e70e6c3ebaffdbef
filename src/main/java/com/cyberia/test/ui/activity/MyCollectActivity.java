/*
 * Shows one of the user's mood lists in a MoodFragment and lets the user choose and delete their
 * own moods. The activity keeps the title, the manage and delete buttons and the presenter, while
 * the fragment holds the list and the chosen ids. A delete sends the chosen ids, removes them from
 * the adapter on success, leaves choosing mode and reloads.
 */
package com.cyberia.test.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.cyberia.test.base.BaseActivity;
import com.cyberia.test.contract.MoodContract;
import com.cyberia.test.presenter.MoodPresenter;
import com.cyberia.test.ui.bean.DefaultBean;
import com.cyberia.test.ui.bean.MoodBean;
import com.cyberia.test.ui.fragment.MoodFragment;
import com.mood.calendar.R;

import java.util.Iterator;

/**
 * One of the user's lists: own moods (type 1), collected (2) or liked (3). Own moods can be
 * chosen and deleted.
 */
public class MyCollectActivity extends BaseActivity implements MoodContract.IView, View.OnClickListener {
    /**
     * Indexed by type; index 0 is unused.
     */
    public static final String[] TITLES = {"", "我的金句", "我的收藏", "我的点赞"};
    public TextView tvRight;
    public TextView tvDelete;
    public MoodFragment fragment;
    public MoodPresenter mPresenter;

    public static void start(Context context, int type) {
        context.startActivity(new Intent(context, MyCollectActivity.class).putExtra("type", type));
    }

    @Override
    public int initLayout() {
        return R.layout.activity_my_collect;
    }

    @Override
    public void initData() {
        // Defaults to 1 when the extra is missing; a type above 3 makes the TITLES lookup throw.
        int type = getIntent().getIntExtra("type", 1);
        ((TextView) findViewById(R.id.tv_title)).setText(TITLES[type]);
        tvRight = findViewById(R.id.tv_right);
        tvDelete = findViewById(R.id.tv_delete);
        tvRight.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);
        // The fragment gets the same type, so it loads the matching list.
        fragment = MoodFragment.getInstance(type);
        // commit runs later, so the fragment's view does not exist yet when this method returns.
        getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
        // Used only for deleting in this activity.
        mPresenter = new MoodPresenter(this, this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                // Flips from the adapter's current mode, so the adapter alone holds the choosing
                // state.
                setChoosing(!fragment.adapter.isDelete());
                break;
            case R.id.tv_delete:
                // Nothing is sent when no mood is chosen; chosen ids "3" and "7" go out as "3,7".
                if (fragment.selectIds != null && !fragment.selectIds.isEmpty()) {
                    mPresenter.deleteMood(TextUtils.join(",", fragment.selectIds));
                }
                break;
        }
    }

    /**
     * Switches the list in or out of choosing moods to delete, with nothing chosen.
     */
    public void setChoosing(boolean choosing) {
        fragment.adapter.setDelete(choosing);
        fragment.adapter.setPos(-1);
        fragment.adapter.notifyDataSetChanged();
        // Cleared so a new round of choosing starts with nothing chosen, matching the count reset
        // to 0 below.
        fragment.selectIds = null;
        tvRight.setText(choosing ? "完成" : "管理");
        tvDelete.setText("删除(0)");
        tvDelete.setVisibility(choosing ? View.VISIBLE : View.GONE);
    }

    /**
     * The delete's answer. The deleted moods leave the list at once: a reload that finds no own
     * moods leaves the list as it was.
     */
    @Override
    public void requestTip(DefaultBean bean) {
        // The message is shown whatever the code.
        Toast.makeText(context, bean.getMessage(), Toast.LENGTH_SHORT).show();
        if (bean.getCode() == 0) {
            // The iterator lets items be removed while walking the list.
            for (Iterator<MoodBean.DataBean> it = fragment.adapter.getData().iterator(); it.hasNext(); ) {
                // Ids are compared as strings because selectIds holds strings: mood id 7 matches
                // "7".
                if (fragment.selectIds.contains(it.next().getId() + "")) {
                    it.remove();
                }
            }
        }
        // Must come after the removal loop, because it clears selectIds; it also redraws the list.
        setChoosing(false);
        fragment.request();
    }

    /**
     * The presenter here only deletes, whose answer goes to requestTip, so no list arrives through
     * this method.
     */
    @Override
    public void moodData(MoodBean moodBean) {
    }

    @Override
    public void showToast(String msg) {
        // Shows a fixed text whatever msg holds.
        Toast.makeText(context, "网络异常", Toast.LENGTH_SHORT).show();
    }
}
