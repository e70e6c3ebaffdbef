/*
 * Renders MoodBean.DataBean entries into item_mood rows: a circle-cropped avatar, the author, date
 * and text, and like and collect icons chosen from "1" flags. The fields delete, pos and remove
 * are read only inside convert. A caller that changes them through the setters must refresh the
 * adapter before rows redraw. Selection mode reads the chosen ids from the hosting
 * MyCollectActivity's fragment, so that mode works only under that host.
 */
package com.cyberia.test.ui.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyberia.test.ui.activity.MyCollectActivity;
import com.cyberia.test.ui.bean.MoodBean;
import com.cyberia.test.utils.DensityUtil;
import com.cyberia.test.utils.ScreenUtil;
import com.mood.calendar.R;

import java.util.List;

/**
 * Feed rows with an optional selection mode: when delete is set every row shows iv_choose, and the
 * row whose adapter position equals pos shows a choose icon picked by remove; the others show
 * whether their mood is chosen.
 */
public class MoodAdapter extends BaseQuickAdapter<MoodBean.DataBean, BaseViewHolder> {
    public boolean delete;
    /**
     * Starts at -1, which is not a list index, so until setPos is called every selection-mode row
     * takes the selectIds branch.
     */
    public int pos=-1;
    public boolean remove;


    public MoodAdapter(@Nullable List<MoodBean.DataBean> data) {
        super(R.layout.item_mood, data);


    }

    @Override
    public void convert(BaseViewHolder helper, MoodBean.DataBean item) {


        LinearLayout ll_mood= helper.getView(R.id.ll_mood);
        if (delete){//控制是否显示删除按钮


            helper.setGone(R.id.iv_choose,true);
            if (pos== helper.getAdapterPosition()) {//记录点击的位置

                if (remove){//控制选中按钮的样式

                    helper.setImageResource(R.id.iv_choose, R.drawable.icon_choose0);
                }else {
                    helper.setImageResource(R.id.iv_choose, R.drawable.icon_choose1);
                }
            } else {
                // Other rows show whether MyCollectActivity, the only host that chooses, has
                // chosen them.
                List<String> chosen = ((MyCollectActivity) mContext).fragment.selectIds;
                helper.setImageResource(R.id.iv_choose, chosen != null && chosen.contains(item.getId() + "") ? R.drawable.icon_choose1 : R.drawable.icon_choose0);
            }
            // While iv_choose is shown, the row width is set in pixels to the screen width less
            // 30dp. On a 1080px screen at density 3 that gives 1080 - 90 = 990.
            ll_mood.getLayoutParams().width=new ScreenUtil(mContext).getScreenSize("width")- DensityUtil.dp2px(mContext,30);

        }else {
            helper.setGone(R.id.iv_choose,false);
            // Holders are recycled, so this branch must hide iv_choose and reset the width.
            // Otherwise a row last bound in selection mode would keep its narrowed width.
            ll_mood.getLayoutParams().width= LinearLayout.LayoutParams.MATCH_PARENT;//数据加载时控制item布局的显示宽度

        }


        ImageView iv_head=helper.getView(R.id.iv_head);

        String userpic=item.getUserpic();
        String pulltime=item.getPulltime();


        // An empty or null userpic falls back to pic, and an empty pulltime falls back to adtime.
        String pic=TextUtils.isEmpty(userpic)?item.getPic():userpic;
        String date=TextUtils.isEmpty(pulltime)?item.getAdtime():pulltime;
        Glide.with(mContext).load(pic).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(iv_head);




        helper.setText(R.id.tv_author,item.getUsername());
        helper.setText(R.id.tv_date,date );
        helper.setText(R.id.tv_content,item.getUserword());
        // A null collect or islike flag leaves the icon untouched, so a recycled holder keeps the
        // icon it last showed. Any value other than "1" shows the unset icon.
        if (item.getCollect()!=null){
            if (item.getCollect().equals("1")){
                helper.setImageResource(R.id.iv_collect,R.drawable.icon_collect);
            }else {
                helper.setImageResource(R.id.iv_collect,R.drawable.icon_collect1);
            }


        }

        if (item.getIslike()!=null){
            if (item.getIslike().equals("1")){
                helper.setImageResource(R.id.iv_like,R.drawable.icon_like);
            }else {
                helper.setImageResource(R.id.iv_like,R.drawable.icon_like1);
            }


        }


        // These register the views with BaseQuickAdapter's child-click dispatch. Taps arrive at
        // whatever OnItemChildClickListener the host sets, and the view id tells them apart.
        helper.addOnClickListener(R.id.iv_share);
        helper.addOnClickListener(R.id.iv_like);
        helper.addOnClickListener(R.id.iv_collect);
        helper.addOnClickListener(R.id.iv_choose);



    }


    public void setDelete(boolean delete) {
        this.delete = delete;
    }

    public boolean isDelete() {
        return delete;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public void setRemove(boolean remove) {
        this.remove = remove;
    }
}
