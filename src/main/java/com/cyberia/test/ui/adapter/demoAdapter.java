/*
 * Drives a mixed RecyclerView feed of InforTypeData items: mood posts, ad-slot entries, and SDK
 * native or express ads. getItemViewType maps each item's inforType to 0, 1 or 2, and
 * onCreateViewHolder inflates the matching layout and holder. onBindViewHolder picks its branch by
 * holder class and casts the list item to the bean that type implies, so an item's inforType must
 * agree with its class. Mood rows cast the context to MainActivity and send share, like and
 * collect taps there. Ad-slot rows forward clicks and touches to listeners that must be set before
 * those rows are touched.
 */
package com.cyberia.test.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.iusmob.adklein.ad.AdKleinNativeAdData;
import com.iusmob.adklein.ad.AdKleinNativeExpressAdData;
import com.cyberia.test.MainActivity;
import com.cyberia.test.ui.bean.MoodBean;
import com.cyberia.test.ui.bean.ad.AdSlotBean;
import com.cyberia.test.ui.bean.ad.InforTypeData;
import com.cyberia.test.ui.bean.ad.NxAdBean;
import com.mood.calendar.R;

import java.util.ArrayList;
import java.util.List;

public class demoAdapter  extends RecyclerView.Adapter {
    /**
     * Held by reference and not copied, so removeADView changes the caller's list too. Any change
     * made from outside needs a notify call before it is drawn.
     */
    public  List<InforTypeData> data;
    public Context context;

    public  TouchClickListener touchClickListener;
    public OnClickAdItemListener onClickAdItemListener;

    /**
     * Receives every touch on an ad-slot row's ad_info view. Its return value becomes the view's
     * own onTouch result, so returning true consumes the event.
     */
    public interface TouchClickListener {
        boolean onTouch(View v, MotionEvent event);
    }

    public void setOnClickAdItemListener(demoAdapter.OnClickAdItemListener onClickAdItemListener) {
        this.onClickAdItemListener = onClickAdItemListener;
    }
    /**
     * Receives the bind-time position, the tapped view and the AdsBean of an ad-slot row whose
     * ad_info was tapped.
     */
    public interface OnClickAdItemListener {
        void onClick(int position, View v, AdSlotBean.DataBean.AdsBean adsBean);
    }

    public void setTouchClickListener(TouchClickListener touchClickListener) {
        this.touchClickListener = touchClickListener;
    }


    public demoAdapter(Context activity, List<InforTypeData> data) {
        this.data = data;
        this.context = activity;
    }

    /**
     * Scans for the NxAdBean whose native ad is this exact object, compared by reference, removes
     * it and redraws the whole list. Returning right after the removal stops the scan, so at most
     * one item goes. If nothing matches, the list is unchanged.
     */
    public void removeADView(AdKleinNativeAdData ad) {
        for (int position = 0; position < data.size(); position++) {
            if (data.get(position) instanceof NxAdBean) {
                NxAdBean adBean = (NxAdBean) data.get(position);
                if (adBean.getAdKleinNativeAd() != null) {
                    if (adBean.getAdKleinNativeAd() == ad) {
                        data.remove(adBean);
                        notifyDataSetChanged();

                        return;
                    }
                }
            }

        }
    }
    /**
     * Same scan as above for express ads, except that the matched ad is released before its bean
     * leaves the list.
     */
    public void removeADView(AdKleinNativeExpressAdData ad) {
        for (int position = 0; position < data.size(); position++) {
            if (data.get(position) instanceof NxAdBean) {
                NxAdBean adBean = (NxAdBean) data.get(position);
                if (adBean.getAdKleinNativeExpressAd() != null) {
                    if (adBean.getAdKleinNativeExpressAd() == ad) {
                        ad.release();
                        data.remove(adBean);
                        notifyDataSetChanged();

                        return;
                    }
                }
            }

        }
    }



    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // View types 0, 1 and 2 come from getItemViewType. Type 0 wraps item_mood in the library's
        // BaseViewHolder, which gives the mood branch its getView, setText and setGone helpers.
        if (1 == viewType) {
            return new adViewHolder(LayoutInflater.from(context).inflate(R.layout.item_ad, parent, false));
        } else if(viewType==0) {
            return new BaseViewHolder(LayoutInflater.from(context).inflate(R.layout.item_mood, parent, false));
        }else if (2==viewType){

            return new gdtAdViewHolder(LayoutInflater.from(context).inflate(R.layout.item_ads, parent, false));

        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int i) {
       // The three holder classes are unrelated, so at most one of these independent instanceof
       // checks matches a given holder.
       if (holder instanceof adViewHolder){
           final AdSlotBean.DataBean.AdsBean item= (AdSlotBean.DataBean.AdsBean) data.get(i);
           adViewHolder ad_holder= (adViewHolder) holder;

           // Listeners are reattached on every bind, so a recycled holder reports the item and
           // position it now shows. Both listeners are called directly, so
           // setOnClickAdItemListener and setTouchClickListener must run before an ad row is
           // tapped.
           ad_holder.ad_info.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   onClickAdItemListener.onClick(i, v, item);
               }
           });
           ad_holder.ad_info.setOnTouchListener(new View.OnTouchListener() {
               @Override
               public boolean onTouch(View v, MotionEvent event) {
                   return touchClickListener.onTouch(v, event);
               }
           });


           // An empty or null title shows a fixed text instead of the title.
           ad_holder.text_title.setText(TextUtils.isEmpty(item.getTitle())?"title为空":item.getTitle());
           // Only the first image is shown; with no images, img_logo is cleared.
           if (item.getImageSrcs()!=null&&item.getImageSrcs().size()!=0) {
               Glide.with(context).load(item.getImageSrcs().get(0)).into(ad_holder.img_logo);

           } else {
               Glide.with(context).clear(ad_holder.img_logo);
           }
       }

       // Mood rows here never enter selection mode, so iv_choose is always hidden and the row
       // spans the full width.
       if (holder instanceof BaseViewHolder){
           BaseViewHolder moodHolder= (BaseViewHolder) holder;
           final MoodBean.DataBean item= (MoodBean.DataBean) data.get(i);


           LinearLayout ll_mood= moodHolder.getView(R.id.ll_mood);
           moodHolder.setGone(R.id.iv_choose,false);

         
           ll_mood.getLayoutParams().width= LinearLayout.LayoutParams.MATCH_PARENT;//数据加载时控制item布局的显示宽度

      


           ImageView iv_head= moodHolder.getView(R.id.iv_head);

           String userpic=item.getUserpic();
           String pulltime=item.getPulltime();


           // An empty or null userpic falls back to pic, and an empty pulltime falls back to
           // adtime.
           String pic=TextUtils.isEmpty(userpic)?item.getPic():userpic;
           String date=TextUtils.isEmpty(pulltime)?item.getAdtime():pulltime;
           Glide.with(context).load(pic).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(iv_head);




           moodHolder.setText(R.id.tv_author,item.getUsername());
           moodHolder.setText(R.id.tv_date,date );
           moodHolder.setText(R.id.tv_content,item.getUserword());
           // A null collect or islike flag leaves the icon as the recycled holder last had it. Any
           // value other than "1" shows the unset icon.
           if (item.getCollect()!=null){
               if (item.getCollect().equals("1")){
                   moodHolder.setImageResource(R.id.iv_collect,R.drawable.icon_collect);
               }else {
                   moodHolder.setImageResource(R.id.iv_collect,R.drawable.icon_collect1);
               }


           }

           if (item.getIslike()!=null){
               if (item.getIslike().equals("1")){
                   moodHolder.setImageResource(R.id.iv_like,R.drawable.icon_like);
               }else {
                   moodHolder.setImageResource(R.id.iv_like,R.drawable.icon_like1);
               }


           }


           final ImageView iv_share=moodHolder.getView(R.id.iv_share);
           final ImageView iv_like=moodHolder.getView(R.id.iv_like);
           final ImageView iv_collect=moodHolder.getView(R.id.iv_collect);
           // The cast needs this adapter's context to be a MainActivity. Share, like and collect
           // taps call straight into it with the row's bean, and like and collect also pass the
           // tapped icon view.
           final MainActivity activity= (MainActivity) context;
           iv_share.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   activity.share(item);
               }
           });
           iv_like.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {

                   activity.like(item,iv_like);

               }
           });
           iv_collect.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   activity.collect(item,iv_collect);
               }
           });
           moodHolder.getView(R.id.ll_item).setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {

               }
           });
       }


        if (holder instanceof gdtAdViewHolder){
            gdtAdViewHolder adHolder= (gdtAdViewHolder) holder;
            // The local name shadows the field, hence this.data for the list lookup.
            NxAdBean data = (NxAdBean) this.data.get(i);
            // type 0 is a native ad rendered by hand, anything else is an express ad
            if (data.getType()== 0){
                showNativeAd(data.getAdKleinNativeAd(), adHolder.container);

            }else {
                // Emptying the container drops a recycled holder's previous ad view before this
                // one is added.
                adHolder.container.removeAllViews();
                if (adHolder.container.getChildCount() == 0) {
                    View adView = data.getAdKleinNativeExpressAd().getView();
                    // A View can have only one parent, and addView throws IllegalStateException if
                    // it already has one. So an express view still attached to another container
                    // is detached first, and render is called only once the view sits in this
                    // container.
                    if (adView.getParent() != null) {
                        ((ViewGroup) adView.getParent()).removeView(adView);
                    }
                    adHolder.container.addView(adView);
                    data.getAdKleinNativeExpressAd().render();
                }
            }

        }
    }
    /**
     * Chooses a layout from the native ad's format. Formats outside the four cases add nothing
     * here, so the container keeps whatever it already held.
     */
    public final void showNativeAd(final AdKleinNativeAdData kleinNativeAd, ViewGroup container) {

        switch (kleinNativeAd.getType()) {
            case IMAGE_SINGLE_SMALL:
                renderSmallImage(kleinNativeAd, container);
                break;
            case IMAGE_SINGLE_LARGE:
                renderLargeImage(kleinNativeAd, container);
                break;
            case IMAGE_THREE_SMALL:
                renderThreeImages(kleinNativeAd, container);
                break;
            case VIDEO:
                loadVideo(kleinNativeAd, container);
                break;
                default:
                    break;
        }
    }



    /**
     * Inflates the small-image layout without attaching it and fills in the title, description and
     * first image URL, so the ad needs at least one image. It then hands the ad, container, view
     * and click views to bindView. Glide.with(adView) ties the image load to that view's
     * lifecycle, and the close icon passes the ad to destroy.
     */
    public final void renderSmallImage(final AdKleinNativeAdData kleinNativeAd, ViewGroup container) {
        View adView = LayoutInflater.from(context).inflate(R.layout.item_native_small_image, container, false);
        TextView textTitle = adView.findViewById(R.id.ad_title);
        TextView ad_desc = adView.findViewById(R.id.ad_desc);
        ImageView image = adView.findViewById(R.id.image);


        ImageView iv_close= adView.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kleinNativeAd.destroy(kleinNativeAd);
            }
        });




        textTitle.setText(kleinNativeAd.getTitle());
        ad_desc.setText(kleinNativeAd.getDesc());
        String url = kleinNativeAd.getImages().get(0);
        Glide.with(adView).load(url).into(image);

        List<View> clickViews = new ArrayList<>();
        clickViews.add(adView);
        kleinNativeAd.bindView(kleinNativeAd,container, adView, null,clickViews);

    }

    /**
     * Works like renderSmallImage but uses the large-image layout; it likewise reads image index
     * 0, so at least one image URL is required.
     */
    public final void renderLargeImage(final AdKleinNativeAdData kleinNativeAd, ViewGroup container) {
        View adView = LayoutInflater.from(context).inflate(R.layout.item_native_large_image, container, false);
        TextView textTitle = adView.findViewById(R.id.ad_title);
        TextView ad_desc = adView.findViewById(R.id.ad_desc);
        ImageView image = adView.findViewById(R.id.image);

        ImageView iv_close= adView.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kleinNativeAd.destroy(kleinNativeAd);
            }
        });



        textTitle.setText(kleinNativeAd.getTitle());
        ad_desc.setText(kleinNativeAd.getDesc());
        String url = kleinNativeAd.getImages().get(0);
        Glide.with(adView).load(url).into(image);

        List<View> clickViews = new ArrayList<>();
        clickViews.add(adView);
        kleinNativeAd.bindView(kleinNativeAd,container, adView, null,clickViews);

    }

    /**
     * Reads image indexes 0, 1 and 2, so the ad needs at least three image URLs. With only two,
     * get(2) throws IndexOutOfBoundsException.
     */
    public final void renderThreeImages(final AdKleinNativeAdData kleinNativeAd, ViewGroup container) {
        View adView = LayoutInflater.from(context).inflate(R.layout.item_native_three_image, container, false);
        TextView textTitle = adView.findViewById(R.id.ad_title);
        TextView ad_desc = adView.findViewById(R.id.ad_desc);

        ImageView image1 = adView.findViewById(R.id.image1);
        ImageView image2 = adView.findViewById(R.id.image2);
        ImageView image3 = adView.findViewById(R.id.image3);

        ImageView iv_close= adView.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kleinNativeAd.destroy(kleinNativeAd);
            }
        });



        textTitle.setText(kleinNativeAd.getTitle());
        ad_desc.setText(kleinNativeAd.getDesc());
        String url1 = kleinNativeAd.getImages().get(0);
        String url2 = kleinNativeAd.getImages().get(1);
        String url3 = kleinNativeAd.getImages().get(2);
        Glide.with(adView).load(url1).into(image1);
        Glide.with(adView).load(url2).into(image2);
        Glide.with(adView).load(url3).into(image3);

        List<View> clickViews = new ArrayList<>();
        clickViews.add(adView);
        kleinNativeAd.bindView(kleinNativeAd,container, adView, null,clickViews);

    }


    /**
     * No image is loaded here. video_wrapper is passed to bindView as the media container, where
     * the image layouts pass null.
     */
    public final void loadVideo(final AdKleinNativeAdData kleinNativeAd, ViewGroup container) {
        View adView =LayoutInflater.from(context).inflate(R.layout.item_native_video, container, false);
        TextView textTitle = adView.findViewById(R.id.ad_title);
        TextView ad_desc = adView.findViewById(R.id.ad_desc);


        ImageView iv_close= adView.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kleinNativeAd.destroy(kleinNativeAd);
            }
        });


        textTitle.setText(kleinNativeAd.getTitle());
        ad_desc.setText(kleinNativeAd.getDesc());
        ViewGroup video_wrapper = adView.findViewById(R.id.video_wrapper);
        List<View> clickViews = new ArrayList<>();
        clickViews.add(adView);
        kleinNativeAd.bindView(kleinNativeAd,container, adView, video_wrapper,clickViews);

    }

    /**
     * information maps to 0, ad to 1 and ads to 2, matching the checks in onCreateViewHolder and
     * the casts in onBindViewHolder. Any other type falls out of the switch to -1.
     */
    @Override
    public int getItemViewType(int position) {

        switch (data.get(position).getInforType()){
            case   information:
                return 0;
            case   ad:
                return 1 ;
            case   ads:
                return 2 ;
            default:

        }

        return -1;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }




    /**
     * Caches item_ad's image, title and ad_info views once per holder, so binding skips
     * findViewById. ad_info carries the click and touch listeners.
     */
    public static class adViewHolder extends RecyclerView.ViewHolder {

        public ImageView img_logo;
        public TextView text_title;
        public LinearLayout ad_info;

        public adViewHolder(@NonNull View itemView) {
            super(itemView);

            img_logo = itemView.findViewById(R.id.image);
            text_title = itemView.findViewById(R.id.tv_title);
            ad_info=itemView.findViewById(R.id.ad_info);
        }




    }

    /**
     * Holds the container that receives the SDK ad views for view type 2. Both native and express
     * ads are placed into it during binding.
     */
    public static class gdtAdViewHolder extends RecyclerView.ViewHolder {

        public ViewGroup container;
        public gdtAdViewHolder(@NonNull View itemView) {
            super(itemView);

            container = itemView.findViewById(R.id.container);
        }


    }
    public void  setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener onItemChildClickListener){


    }
}
