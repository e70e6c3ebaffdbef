/*
 * Binds a list of drawable resource ids to item_image rows. Each id is set directly as the
 * iv_image picture, and the list passed in backs the adapter.
 */
package com.cyberia.test.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mood.calendar.R;

import java.util.List;

public class ImageAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public ImageAdapter(@Nullable List<Integer> data) {
        super(R.layout.item_image, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Integer item) {


        helper.setImageResource(R.id.iv_image,item);


    }
}
