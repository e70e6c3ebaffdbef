/*
 * Shows the mood passed in the "mood" extra on a card, with its words and author. A horizontal
 * strip of four bundled pictures lets the user change the card's picture. The share button sends
 * the words and author as plain text through the system's app chooser.
 */
package com.cyberia.test.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyberia.test.base.BaseActivity;
import com.cyberia.test.ui.adapter.ImageAdapter;
import com.cyberia.test.ui.bean.MoodBean;
import com.mood.calendar.R;

import java.util.Arrays;

/**
 * Shows the "mood" extra on a card whose picture is picked below it, and shares its text.
 */
public class ShareActivity extends BaseActivity implements View.OnClickListener {
    public MoodBean.DataBean mood;
    public ImageView ivCard;

    @Override
    public int initLayout() {
        return R.layout.activity_share;
    }

    @Override
    public void initData() {
        // The caller must put a MoodBean.DataBean under "mood", which works because DataBean is
        // Serializable.
        mood = (MoodBean.DataBean) getIntent().getSerializableExtra("mood");
        ivCard = findViewById(R.id.iv_card);
        ((TextView) findViewById(R.id.tv_content)).setText(mood.getUserword());
        ((TextView) findViewById(R.id.tv_author)).setText("—— " + mood.getUsername());
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_share).setOnClickListener(this);
        // The adapter holds the drawable ids, so a position leads directly to a picture.
        final ImageAdapter adapter = new ImageAdapter(Arrays.asList(R.drawable.icon_share_image1,
                R.drawable.icon_share_image2, R.drawable.icon_share_image3, R.drawable.icon_share_image4));
        RecyclerView rvImage = findViewById(R.id.rv_image);
        rvImage.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // bindToRecyclerView also sets the adapter on the list.
        adapter.bindToRecyclerView(rvImage);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                // position indexes the same list the adapter shows, so the tapped picture becomes
                // the card's picture.
                ivCard.setImageResource(adapter.getData().get(position));
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Only iv_back and tv_share get this listener, so any other click means share.
        if (view.getId() == R.id.iv_back) {
            finish();
        } else {
            // The chooser asks which app to use each time, even if the user picked a default
            // before.
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, mood.getUserword() + " —— " + mood.getUsername());
            startActivity(Intent.createChooser(send, "分享到"));
        }
    }
}
