/*
 * Shows a RecyclerView list of mood posts with native ads mixed into some rows. It uses two row
 * kinds: item_mood rows bound from MoodBean.DataBean entries, and item_mood_ad rows whose ad view
 * is filled by the OnNativeListCallback. NativeListHelper decides which positions may hold an ad,
 * keeps ads that have loaded but are not shown yet, and records which ad is bound to which
 * position. The host must feed loaded ads through addCache and pass visible-range lifecycle calls
 * through onResume/onPause. onDestroy ends the adapter's use.
 */
package com.cyberia.test.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.NativeAd;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyberia.test.MainActivity;
import com.cyberia.test.ui.adapter.helper.NativeListHelper;
import com.cyberia.test.ui.bean.MoodBean;
import com.cyberia.test.ui.bean.ad.InforTypeData;
import com.mood.calendar.R;

import java.util.List;

public class MainListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<InforTypeData> data;
    public Context context;
    public OnNativeListCallback onNativeListCallback;


    /**
     * Decides ad positions, caches ads and tracks position-to-ad bindings; it is null after
     * onDestroy, and only the lifecycle methods check for that.
     */
    public NativeListHelper mNativeListHelper;

    /**
     * The list is kept by reference, not copied, so removeAdView and onDestroy change the caller's
     * list.
     */
    public MainListAdapter(Context context, List<InforTypeData> data, OnNativeListCallback onNativeListCallback) {
        this.data = data;
        this.context=context;
        this.onNativeListCallback = onNativeListCallback;
        mNativeListHelper = new NativeListHelper(8);
    }



    /**
     * Queues a loaded ad; the next ad slot bound without an ad of its own takes it through
     * popNativeAdCache.
     */
    public void addCache(NativeAd nativeAd) {
        mNativeListHelper.addLoadedCache(nativeAd);
    }

    /**
     * The helper is told first, while position still names the row being removed; then the row
     * leaves the list and RecyclerView animates the removal.
     */
    public void removeAdView(int position) {
        if (position != RecyclerView.NO_POSITION) {
            mNativeListHelper.removeAdView(position);
            data.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void onResume(int firstIndex, int lastIndex) {
        if (mNativeListHelper != null) {
            mNativeListHelper.onResume(firstIndex, lastIndex);
        }
    }

    public void onPause(int firstIndex, int lastIndex) {
        if (mNativeListHelper != null) {
            mNativeListHelper.onPause(firstIndex, lastIndex);
        }
    }

    /**
     * Clears and nulls the shared list and drops the helper and callback; getItemCount and
     * getItemViewType dereference both without checks, so the adapter must not be bound again
     * afterwards.
     */
    public void onDestroy() {
        if (mNativeListHelper != null) {
            mNativeListHelper.onDestroy();
            mNativeListHelper = null;
        }

        if (data != null) {
            data.clear();
            data = null;
        }

        onNativeListCallback = null;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only type 1 gets an ad row; types 0 and 2 both inflate item_mood.
        if (viewType == 1) {
            return onCreateAdViewHolder(parent);
        }
        BaseViewHolder baseViewHolder=new BaseViewHolder(LayoutInflater.from(context).inflate(R.layout.item_mood,parent,false));
        return baseViewHolder;
    }


    public final AdViewHolder onCreateAdViewHolder(@NonNull ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mood_ad, parent, false);
        return new AdViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is worked out again here, and the holder is checked with instanceof, so a
        // mismatched recycled holder is left unbound rather than cast.
        if (getItemViewType(position) == 1) {
            //ad
            if (holder instanceof AdViewHolder) {
                onBindAdViewHolder((AdViewHolder) holder, position);
            }
        } else {
            //common
            if(holder instanceof BaseViewHolder){
                BaseViewHolder baseViewHolder= (BaseViewHolder) holder;
                // Every non-ad position must hold a MoodBean.DataBean, or this cast throws.
                MoodBean.DataBean dataBean= (MoodBean.DataBean) data.get(position);
                LinearLayout linearLayout=baseViewHolder.getView(R.id.ll_mood);
                baseViewHolder.setGone(R.id.iv_choose,false);
                linearLayout.getLayoutParams().width=ViewGroup.LayoutParams.MATCH_PARENT;
                ImageView imageView=baseViewHolder.getView(R.id.iv_head);
                //头像是空的显示图片
                String userPic=dataBean.getUserpic();
                String pullTime=dataBean.getPulltime();
                // Fallbacks: an empty user picture uses the post picture, and an empty post time
                // uses the ad time.
                if(TextUtils.isEmpty(userPic)){
                    userPic=dataBean.getPic();
                }
                if(TextUtils.isEmpty(pullTime)){
                    pullTime=dataBean.getAdtime();
                }
                // A RequestBuilder for building requests for Drawables with the given model.
                //为给定模型建立来自drawable的请求的RequestBuilder。
                RequestBuilder<Drawable> requestBuilder=Glide.with(context).load(userPic);
                //Apply each of the options in the given RequestOptions object to this request, replacing any individual option already applied if the replacing option is set and any empty options in this RequestBuilders RequestOptions in favor of the given options.
                //将给定请求options对象中的每个options应用到此请求，替换已经应用的任何单独选项(如果设置了替换option)和前者以上options，并在此RequestBuilders请求options中设置任何空选项。
                requestBuilder.apply(RequestOptions.bitmapTransform(new CircleCrop()));
                requestBuilder.into(imageView);
                baseViewHolder.setText(R.id.tv_author,dataBean.getUsername());
                baseViewHolder.setText(R.id.tv_date,pullTime);
                baseViewHolder.setText(R.id.tv_content,dataBean.getUserword());
                // A null flag leaves whatever icon the recycled view last showed; "1" selects the
                // filled icon and any other value the outline one.
                if(dataBean.getCollect()!=null){
                    if(dataBean.getCollect().equals("1")){
                        baseViewHolder.setImageResource(R.id.iv_collect,R.drawable.icon_collect);
                    }else{
                        baseViewHolder.setImageResource(R.id.iv_collect,R.drawable.icon_collect1);
                    }
                }
                if(dataBean.getIslike()!=null){
                    if(dataBean.getIslike().equals("1")){
                        baseViewHolder.setImageResource(R.id.iv_like,R.drawable.icon_like);
                    }else{
                        baseViewHolder.setImageResource(R.id.iv_like,R.drawable.icon_like1);
                    }
                }
                ImageView iv_share=baseViewHolder.getView(R.id.iv_share);
                ImageView iv_like=baseViewHolder.getView(R.id.iv_like);
                ImageView iv_collect=baseViewHolder.getView(R.id.iv_collect);
                // The adapter's context must be MainActivity, which handles share, like and
                // collect.
                MainActivity mainActivity=(MainActivity)context;
                //分享
                iv_share.setOnClickListener((v)->mainActivity.share(dataBean));
                //赞
                iv_like.setOnClickListener((v)->mainActivity.like(dataBean,iv_like));
                //收藏
                iv_collect.setOnClickListener((v)->mainActivity.collect(dataBean,iv_collect));
                //itemView
                baseViewHolder.getView(R.id.ll_item).setOnClickListener((v)->{

                });

            }
        }
    }

    /**
     * An ad already bound to this position is reused so scrolling does not swap ads; otherwise one
     * is taken from the cache. Without an ad or callback the ad row stays empty.
     */
    public final void onBindAdViewHolder(AdViewHolder adViewHolder, int position) {
        NativeAd nativeAd = mNativeListHelper.getNativeAd(position); //已绑定到当前位置的nativeAd
        if (nativeAd == null) {
            nativeAd = mNativeListHelper.popNativeAdCache();
        }
        // The view returned by onBindAdView is ignored. The position-to-ad mapping is saved so
        // later binds and type checks find the same ad.
        if (nativeAd != null && onNativeListCallback != null) {
            onNativeListCallback.onBindAdView(nativeAd, adViewHolder.getATNativeAdView());
            mNativeListHelper.putNativeAd(position, nativeAd);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 2 when position equals the list size; getItemCount never reaches that index, and
        // type 2 inflates like a normal row.
        if (position == data.size()) {
            return 2;
        } else if (mNativeListHelper.canShowAd(position)) {
            if (mNativeListHelper.hasBindAdCacheBy(position)) {
                return 1;
            } else if (mNativeListHelper.isAd(position)) {
                if (mNativeListHelper.hasCache()) {
                    return 1;
                }
            }
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * The helper gets the holder's adapter position and its ad view so it can detach the ad from
     * the recycled view.
     */
    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder instanceof AdViewHolder) {
            mNativeListHelper.clearView(holder.getAdapterPosition(), ((AdViewHolder) holder).getATNativeAdView());
        }
    }


    /**
     * Wraps item_mood_ad and keeps its ATNativeAdView for the callback to render into.
     */
    public static class AdViewHolder extends RecyclerView.ViewHolder {

        public ATNativeAdView mATNativeAdView;

        public AdViewHolder(@NonNull View itemView) {
            super(itemView);
            mATNativeAdView = itemView.findViewById(R.id.ad_view);
        }

        public ATNativeAdView getATNativeAdView() {
            return mATNativeAdView;
        }
    }

    /**
     * Implemented by the host to render a native ad into the given view.
     */
    public interface OnNativeListCallback {
        ATNativeAdView onBindAdView(NativeAd nativeAd, ATNativeAdView adView);
    }
}
