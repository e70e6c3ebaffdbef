/*
 * Runs the home screen. It asks for location, turns the first geocoded locality into a weather
 * request, shows a calendar pager, and lists mood posts with ads mixed in. Mood pages from
 * MainPresenter are appended to the shared data list, and then two ad sources fill it. Server ads
 * come through a handler message after an IP lookup and land in result(); SDK native ads come
 * through listener callbacks. Both sources insert at the shared index pos and push it forward, so
 * each later ad goes further down the list. Touch coordinates, clickId and downloadUrl are kept in
 * fields and read later, when impression, click, deeplink and download reports are sent.
 */
package com.cyberia.test;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.iusmob.adklein.ad.AdKleinError;
import com.iusmob.adklein.ad.AdKleinNativeAd;
import com.iusmob.adklein.ad.AdKleinNativeAdData;
import com.iusmob.adklein.ad.AdKleinNativeAdListener;
import com.iusmob.adklein.ad.AdKleinNativeExpressAd;
import com.iusmob.adklein.ad.AdKleinNativeExpressAdData;
import com.iusmob.adklein.ad.AdKleinNativeExpressAdListener;
import com.cyberia.test.base.BaseActivity;
import com.cyberia.test.contract.AdContract;
import com.cyberia.test.contract.MainContract;
import com.cyberia.test.presenter.AdPresenter;
import com.cyberia.test.presenter.MainPresenter;
import com.cyberia.test.service.RemindService;
import com.cyberia.test.ui.activity.CalendarActivity;
import com.cyberia.test.ui.activity.LoginActivity;
import com.cyberia.test.ui.activity.MyActivity;
import com.cyberia.test.ui.activity.ShareActivity;
import com.cyberia.test.ui.adapter.demoAdapter;
import com.cyberia.test.ui.bean.DefaultBean;
import com.cyberia.test.ui.bean.MoodBean;
import com.cyberia.test.ui.bean.WeatherBean;
import com.cyberia.test.ui.bean.ad.AdSlotBean;
import com.cyberia.test.ui.bean.ad.InforType;
import com.cyberia.test.ui.bean.ad.InforTypeData;
import com.cyberia.test.ui.bean.ad.NxAdBean;
import com.cyberia.test.ui.fragment.CalendarFragment;
import com.cyberia.test.utils.ActivityManager;
import com.cyberia.test.utils.DensityUtil;
import com.cyberia.test.utils.GPSUtils;
import com.cyberia.test.utils.SharepreferenceUtils;
import com.cyberia.test.utils.ad.AdUtils;
import com.mood.calendar.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.syrirel.api.ad.views.LinguAdWebActivity;

import java.io.IOException;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the view for both the mood/weather presenter and the ad presenter, which call back
 * into weatherData, moodData, requestTip, showToast and result.
 */
public class MainActivity extends BaseActivity implements MainContract.IView, AdContract.IView {

    @BindView(R.id.iv_weather)
    public ImageView ivWeather;
    @BindView(R.id.tv_weather_temperature)
    public TextView tvWeatherTemperature;
    @BindView(R.id.rv_mood)
    public RecyclerView rvMood;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @BindView(R.id.web_view)
    public WebView webView;
    public MainPresenter mPresenter;
    public Activity activity;
    public List<Fragment> mFragment;
    /**
     * Page count for the calendar pager, set in initData; the last page shows day offset 0.
     */
    public int maxDay = 0;
    /**
     * Holds only the most recent page of moods; it is replaced on each moodData call, while data
     * keeps everything loaded so far.
     */
    public List<MoodBean.DataBean> list;

    @BindView(R.id.iv_head)
    public ImageView ivHead;
    @BindView(R.id.refresh)
    public SmartRefreshLayout refresh;

    public demoAdapter adapter;
    public AdPresenter adPresenter;
    public String useragent;
    public okhttp3.Callback callback;
    /**
     * Static flag that is true only between onResume and onPause of this activity.
     */
    public static boolean isForeground = false;
    public AdUtils adUtils;
    public AdKleinNativeAd adKleinNativeAd;
    public AdKleinNativeExpressAd adKleinNativeExpressAd;
    /**
     * The combined list shown by the adapter: moods tagged information, server ads tagged ad, and
     * SDK ads tagged ads. Ads are inserted by index, so every later item shifts down by one per
     * insert.
     */
    public List<InforTypeData> data = new ArrayList<>();
    /**
     * Adapter positions whose impression was already reported, so scrolling back over an ad does
     * not report it again.
     */
    public List<Integer> showUrlPos = new ArrayList<>();
    /**
     * Adapter positions whose click was already reported; checked before any click report is sent.
     */
    public List<Integer> clickUrlPos = new ArrayList<>();
    /**
     * Reused by collect and like; each call overwrites the same five keys before handing the map
     * to the presenter.
     */
    public HashMap<String, String> map = new HashMap<>();
    /**
     * Created during activity construction, so messages are handled on the main thread. Message 17
     * carries an IP string in obj and starts a server ad request through adPresenter, whose answer
     * arrives in result().
     */
    public Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 17:
                    String ip = (String) msg.obj;
                    adUtils.requestInforAd(ip,adPresenter);
                    break;
            }
        }
    };
    /**
     * Written on an OkHttp callback thread in result() and read on the main thread in click
     * handlers, hence volatile.
     */
    public volatile String clickId;
    /**
     * downloadUrl is filled from the dstlink of the type 4 prefetch, or set to the click URL just
     * before the download dialog when still empty; downloadAppName is set on each ad click.
     */
    public volatile String downloadUrl, downloadAppName;
    public NotificationManager mNotifyManager;
    public NotificationCompat.Builder mBuilder;
    /**
     * -999 marks that no touch has been recorded yet; the adapter's touch listener overwrites
     * these, and every tracking report sends the latest values.
     */
    public int touchDownX = -999, touchDownY = -999, touchUpX = -999, touchUpY = -999;
    public int pos = 8;//广告插入的位置
    /**
     * Once true, deeplink success reports are never sent again for any ad while this activity
     * lives; hasFailDeepRequest does the same for failure reports.
     */
    public boolean hasDeepRequest = false;
    public boolean hasFailDeepRequest = false;
    /**
     * Passed unchanged to downloadAPK.
     */
    public int id = 3;


    @Override
    public int initLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initData() {
        activity = this;
        mPresenter = new MainPresenter(this, this);
        // Requests both location permissions only when neither is granted; if either one is
        // already granted, it goes straight to location. The answer arrives in
        // onRequestPermissionsResult with request code 1000.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1000);
        } else {
            // Both callbacks do the same thing: geocode and request weather for the first
            // address's locality. getAddress already falls back to the default city when nothing
            // is found, so no empty branch is needed here.
            GPSUtils.getInstance(context).getLngAndLat(new GPSUtils.OnLocationResultListener() {
                @Override
                public void onLocationResult(Location location) {
                    List<Address> list = getAddress(location);
                    if (list != null && list.size() != 0) {
                        mPresenter.getWeather(list.get(0).getLocality());
                    }
                }

                @Override
                public void OnLocationChange(Location location) {
                    List<Address> list = getAddress(location);
                    if (list != null && list.size() != 0) {
                        mPresenter.getWeather(list.get(0).getLocality());
                    }
                }
            });
        }

        refresh.setRefreshFooter(new ClassicsFooter(context));
        // Each load-more asks for 30 more moods; moodData or showToast then ends the footer's
        // loading state.
        refresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                mPresenter.requestMood(30);
            }
        });

        //获取当前年份
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Number of calendar pages, 365 for each year since 1900; the pager's last index is maxDay
        // - 1.
        maxDay = (year - 1900) * 365;

        mFragment = new ArrayList<>();
        mFragment.add(new CalendarFragment());
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {//初始化适配器

            @Override
            public Fragment getItem(int position) {
                // Maps a pager position to a day offset, where the last page is 0. For example,
                // with maxDay 100, position 99 gives offset 0 and position 98 gives -1.
                return CalendarFragment.getInstance(position  - maxDay + 1);
            }

            @Override
            public int getCount() {
                return maxDay;  //填最大天数
            }
        });
        // ViewPager clamps this index to the last page, so the pager opens on offset 0.
        viewPager.setCurrentItem(Integer.MAX_VALUE);//从最后一页开始显示
        viewPager.setOffscreenPageLimit(3);
        // First page of 20 moods; the result arrives in moodData.
        mPresenter.requestMood(20);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvMood.setLayoutManager(manager);

        rvMood.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Checks the row just above the last visible one; for example, last visible 9
                // checks item 8. Each ad position has its impression reported at most once,
                // guarded by showUrlPos.
                int pos = layoutManager.findLastVisibleItemPosition();
                pos = pos - 1;
                if (adapter != null && adapter.data != null && !showUrlPos.contains(pos)) {
                    if (pos < adapter.data.size() && pos >= 0) {
                        // Only items whose type is ad are cast to AdsBean and reported; all other
                        // items are skipped.
                        if (adapter.data.get(pos).getInforType() == InforType.INFOR_TYPE.ad) {
                            showUrlPos.add(pos);
                            AdSlotBean.DataBean.AdsBean bean = (AdSlotBean.DataBean.AdsBean) adapter.data.get(pos);
                            if (bean.getShowUrl() != null && bean.getShowUrl().size() > 0) {
                                // Show URLs go through clickAdSend with the last recorded touch
                                // values and clickId; post-show URLs go through postSendAd.
                                adUtils.clickAdSend(bean.getShowUrl(), touchUpX, touchUpY, touchDownX, touchDownY, clickId, callback);
                            }
                            if (bean.getPostShowUrls() != null && bean.getPostShowUrls().size() > 0) {
                                adUtils.postSendAd(bean.getPostShowUrls(), touchUpX, touchUpY, touchDownX, touchDownY, callback);
                            }
                        }
                    }
                }
            }
        });
        // Created after requestMood(20) is issued; moodData and handler message 17 both use
        // adUtils and adPresenter.
        adUtils = AdUtils.getInstance(activity);
        adPresenter = new AdPresenter(this,this);
        // Starts RemindService each time initData runs.
        startService(new Intent(context, RemindService.class));
    }

    /**
     * Picks an icon from the weather description. Cloudy and overcast share one icon, and any
     * other text leaves the current icon unchanged.
     */
    public final void weatherImage(String weather) {
        switch (weather) {
            case "晴":
                ivWeather.setImageResource(R.drawable.icon_weather_qing);
                break;
            case "阴":
                ivWeather.setImageResource(R.drawable.icon_weather_dy);
                break;
            case "雨":
                ivWeather.setImageResource(R.drawable.icon_weather_yu);
                break;
            case "雪":
                ivWeather.setImageResource(R.drawable.icon_weather_xue);
                break;
            case "多云":
                ivWeather.setImageResource(R.drawable.icon_weather_dy);
                break;
        }
    }

    @OnClick({R.id.iv_head, R.id.iv_calendar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_head:
                startActivity(new Intent(context, MyActivity.class));
                break;
            case R.id.iv_calendar:
                startActivity(new Intent(context, CalendarActivity.class));
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Location is used only when grantResults holds at least two entries and both are granted.
        // A denial or partial grant requests weather for the fixed default city instead.
        if (requestCode == 1000 && grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            GPSUtils.getInstance(context).getLngAndLat(new GPSUtils.OnLocationResultListener() {
                @Override
                public void onLocationResult(Location location) {
                    List<Address> list = getAddress(location);
                    if (list != null && list.size() != 0) {
                        mPresenter.getWeather(list.get(0).getLocality());
                    }
                }

                @Override
                public void OnLocationChange(Location location) {
                    List<Address> list = getAddress(location);
                    if (list != null && list.size() != 0) {
                        mPresenter.getWeather(list.get(0).getLocality());
                    }
                }
            });
        } else {
            mPresenter.getWeather("杭州");
        }
    }

    /**
     * Reverse-geocodes to at most one address. A null location, a geocoder exception or an empty
     * result all return null or an empty list, and in each of those cases weather for the default
     * city is requested before returning, so callers only need to skip their own request.
     */
    public final List<Address> getAddress(Location location) {
        List<Address> result = null;
        if (location != null) {
            try {
                // getFromLocation runs synchronously on the calling thread.
                Geocoder geocoder = new Geocoder(context, Locale.getDefault());
                result = geocoder.getFromLocation(
                        location.getLatitude(), location.getLongitude(), 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (result == null || result.size() == 0) {
            mPresenter.getWeather("杭州");
        }
        return result;
    }

    @Override
    public void weatherData(WeatherBean bean) {
        try {
            JSONObject jsonObject = new JSONObject(bean.getData());
            String data = jsonObject.optString("lives");
            JSONArray array = new JSONArray(data);
            JSONObject object = array.getJSONObject(0);
            String weather = object.optString("weather");
            String temperature = object.optString("temperature");
            tvWeatherTemperature.setText(weather + " / " + temperature + "℃");
            weatherImage(weather);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    /**
     * Appends one page of moods and then asks for more ads; both branches below do the same work.
     */
    @Override
    public void moodData(MoodBean bean) {
        if (refresh.isLoading()) {
            refresh.finishLoadmore();
        }
        // pos is set 8 past the current end before appending, so with 20 items already loaded the
        // first new ad goes to index 28. An empty page returns early, leaving pos moved but no ad
        // requested.
        pos = data.size() + 8;
        if (data.size() == 0) {
            list = bean.getData();
            if (list.size() == 0) {
                return;
            }
            for (MoodBean.DataBean infor : list) {
                infor.setInforType("information");
                data.add(infor);
            }
        } else {
            list = bean.getData();
            if (list.size() == 0) {
                return;
            }
            for (MoodBean.DataBean infor : list) {
                infor.setInforType("information");
                data.add(infor);
            }
        }
        // Starts both ad sources: SDK express ads right away, and the IP lookup whose handler
        // message leads to a server ad request.
        getNativeExpressAd();
        adUtils.getNetIp(0, mHandler);
        // The adapter is created on the first non-empty page; later pages only call
        // notifyDataSetChanged.
        if (adapter == null) {
            adapter = new demoAdapter(context, data);
            rvMood.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

    }

    // 收藏数据
    public void collect(MoodBean.DataBean mood, ImageView infIv_collect) {
        // Needs a stored phone number; without one it opens login and stops. Otherwise it sends
        // the mood fields plus the phone number, and marks the item collected and swaps the icon
        // right away, without waiting for the server's answer.
        String phone = SharepreferenceUtils.getInfo("phone", context);
        if (TextUtils.isEmpty(phone)) {
            startActivity(new Intent(context, LoginActivity.class));
            Toast.makeText(context, "请先登录", Toast.LENGTH_SHORT).show();
            return;
        }
        map.put("id", mood.getId() + "");
        map.put("username", mood.getUsername());
        map.put("userword", mood.getUserword());
        map.put("userpic", mood.getUserpic());
        map.put("phone", phone);
        mPresenter.collectMood(map);
        mood.setCollect("1");
        infIv_collect.setImageResource(R.drawable.icon_collect);
    }

    /**
     * Same login check and request as collect, but for likes; the item is marked liked
     * immediately.
     */
    public void like(MoodBean.DataBean mood, ImageView infIv_like) {
        String phone = SharepreferenceUtils.getInfo("phone", context);
        if (TextUtils.isEmpty(phone)) {
            startActivity(new Intent(context, LoginActivity.class));
            Toast.makeText(context, "请先登录", Toast.LENGTH_SHORT).show();
            return;
        }

        map.put("id", mood.getId() + "");
        map.put("username", mood.getUsername());
        map.put("userword", mood.getUserword());
        map.put("userpic", mood.getUserpic());
        map.put("phone", phone);
        mPresenter.likeMood(map);
        mood.setIslike("1");
        infIv_like.setImageResource(R.drawable.icon_like);
    }

    public void share(MoodBean.DataBean mood) {
        // The mood goes in the intent extra "mood", so MoodBean.DataBean must be Parcelable or
        // Serializable for this overload to compile.
        startActivity(new Intent(context, ShareActivity.class).putExtra("mood", mood));
    }

    @Override
    public void requestTip(DefaultBean bean) {
        // Shows the server's message only when it is non-null.
        if (bean.getMessage() != null) {
            Toast.makeText(context, bean.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the location listener registered in initData or onRequestPermissionsResult.
        GPSUtils.getInstance(context).removeListener();
    }

    /**
     * Time of the last back press that showed the exit hint; starting at 0 means the first press
     * always shows it.
     */
    public long firstTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Two back presses within 3000 ms exit the app. The first press shows a hint and
            // consumes the key. A second press in time finishes, calls ActivityManager.exit and
            // ends the process, so the super call below is reached only for other keys.
            if (System.currentTimeMillis() - firstTime > 3000) {
                Toast.makeText(this, "再按一次返回键退出", Toast.LENGTH_SHORT).show();
                firstTime = System.currentTimeMillis();
                return true;
            } else {
                finish();
                ActivityManager.exit();
                System.exit(0);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the avatar on every resume, so a change saved to the headImage preference
        // appears after returning. With no saved URL it uses the default icon; both are
        // circle-cropped.
        String url = SharepreferenceUtils.getInfo("headImage", context);
        if (!TextUtils.isEmpty(url)) {
            Glide.with(context).load(url).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivHead);
        } else {
            Glide.with(context).load(R.drawable.icon_head).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivHead);
        }
        isForeground = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        isForeground = false;
    }

    @Override
    public void showToast(String msg) {
        // Ignores the message and only ends a pending load-more.
        if (refresh.isLoading()) {
            refresh.finishLoadmore();
        }
    }

    @Override
    public void result(final AdSlotBean adSlotBean) {
        // Handles a server ad response; only code 0 is acted on. The WebView user agent is read
        // here and sent as the User-Agent on the click-URL and deeplink requests made later.
        useragent = new WebView(activity).getSettings().getUserAgentString();
        if (adSlotBean.getCode() == 0) {
            String clickUrl = adSlotBean.getData().getAds().getClickAdUrl();
            if (data == null) {
                data = new ArrayList<>();
            }
            InforTypeData infor = adSlotBean.getData().getAds();
            infor.setInforType("ad");
            // Inserts at pos while the list reaches past it, then moves pos 8 further and asks for
            // another ad if the list still reaches past that. For example, with 40 items and pos
            // 28, the ad goes in at 28, size becomes 41 and pos 36; since 41 > 36 another ad is
            // fetched. That one goes in at 36, size becomes 42 and pos 44, and the chain stops.
            if (data.size() > pos) {
                data.add(pos, infor);
                this.pos = this.pos + 8;

                if (data.size() > this.pos) {
                    adUtils.getNetIp(0, mHandler);
                }
            } else {
                // Otherwise the ad goes just before the last item.
                data.add(data.size() - 1, infor);
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            } else {
                adapter = new demoAdapter(context, data);
                rvMood.setAdapter(adapter);
            }
            // The click listener is set again on each ad response. It reads clickId, downloadUrl,
            // callback and the touch fields when a click happens, not when it is set.
            adapter.setOnClickAdItemListener(new demoAdapter.OnClickAdItemListener() {
                @Override
                public void onClick(int position, View view, AdSlotBean.DataBean.AdsBean bean) {
                    String clickUrl = bean.getClickAdUrl();
                    List<AdSlotBean.DataBean.AdsBean.TrackBean> trackBeans = bean.getTracks();

                    // Reports a click once per adapter position: through track type 2 when the ad
                    // has no click URLs, otherwise through those URLs.
                    if (!clickUrlPos.contains(position)) {
                        if (bean.getClickUrl() == null) {
                            adUtils.requestType(2, trackBeans, touchUpX, touchUpY, touchDownX, touchDownY, clickId, callback);
                        } else {
                            adUtils.clickAdSend(bean.getClickUrl(), touchUpX, touchUpY, touchDownX, touchDownY, clickId, callback);
                        }
                        clickUrlPos.add(position);
                    }



                    List<String> installUrls = bean.getInstall_urls();
                    List<String> installedUrls = bean.getInstalled_urls();
                    List<String> downloadUrls = bean.getDownload_urls();
                    List<String> downloadedUrls = bean.getDownloaded_urls();
                    List<String> startedUrls = bean.getStarted_urls();
                    downloadAppName = bean.getAppName();
                    // A deeplink takes priority; when one is present, the interaction type below
                    // is never checked for this click.
                    if (!TextUtils.isEmpty(bean.getDeeplink())) {
                        try {
                            String deepLink = bean.getDeeplink();
                            // The intent is parsed, given the browsable category, and has its
                            // component and selector cleared. It can then only resolve to
                            // activities whose filters accept browsable intents.
                            Intent it = Intent.parseUri(deepLink, 0);
                            it.addCategory(Intent.CATEGORY_BROWSABLE);
                            it.setComponent(null);
                            it.setSelector(null);
                            // Launched only when some activity resolves it; otherwise the click
                            // URL opens in the in-app web page and failure reports are sent.
                            if (it.resolveActivity(context.getPackageManager()) != null) {
                                it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(it);
                                //执行ck点测，一次
                                List<String> deeplinkUrls = bean.getDeeplink_urls();
                                // Success reports go out once per activity. Each deeplink URL has
                                // its time macros replaced with the current millisecond time and,
                                // if known, the click id, and is then fetched with the WebView
                                // user agent. Without URLs or a callback, track type 17 is sent
                                // instead.
                                if (deeplinkUrls != null && callback != null) {
                                    if (!hasDeepRequest) {
                                        for (int i = 0; i < deeplinkUrls.size(); i++) {
                                            String endUrl = deeplinkUrls.get(i);
                                            endUrl = endUrl.replaceAll("__TIME_START__", new Date().getTime() + "").replaceAll("__TIME_END__", new Date().getTime() + "");
                                            if (!TextUtils.isEmpty(clickId)) {
                                                endUrl = endUrl.replaceAll("__CLICK_ID__", clickId);
                                            }
                                            OkHttpClient client = new OkHttpClient();
                                            Request request = new Request.Builder().url(endUrl).removeHeader("User-Agent")
                                                    .addHeader("User-Agent", useragent).get().build();
                                            client.newCall(request).enqueue(callback);
                                        }
                                        hasDeepRequest = true;
                                    }
                                } else {
                                    if (!hasDeepRequest)
                                        adUtils.requestType(17, trackBeans, touchUpX, touchUpY, touchDownX, touchDownY, clickId, callback);
                                    hasDeepRequest = true;
                                }
                            } else {
                                Intent intent = new Intent(context, LinguAdWebActivity.class).putExtra("web_link", clickUrl);
                                startActivity(intent);
                                List<String> failUrls = bean.getDeeplink_failed_urls();
                                // Failure reports follow the same once-only scheme, guarded by
                                // hasFailDeepRequest, with track type 16 as the fallback.
                                if (failUrls != null && callback != null) {
                                    if (!hasFailDeepRequest) {
                                        for (int i = 0; i < failUrls.size(); i++) {
                                            String endUrl = failUrls.get(i);
                                            endUrl = endUrl.replaceAll("__TIME_START__", new Date().getTime() + "").replaceAll("__TIME_END__", new Date().getTime() + "");
                                            if (!TextUtils.isEmpty(clickId)) {
                                                endUrl = endUrl.replaceAll("__CLICK_ID__", clickId);
                                            }
                                            OkHttpClient client = new OkHttpClient();
                                            Request request = new Request.Builder().url(endUrl).removeHeader("User-Agent")
                                                    .addHeader("User-Agent", useragent)
                                                    .get()
                                                    .build();
                                            client.newCall(request).enqueue(callback);
                                        }
                                        hasFailDeepRequest = true;
                                    }
                                } else {
                                    if (!hasFailDeepRequest)
                                        adUtils.requestType(16, trackBeans, touchUpX, touchUpY, touchDownX, touchDownY, clickId, callback);
                                    hasFailDeepRequest = true;
                                }
                            }
                        } catch (URISyntaxException e) {
                            // A malformed deeplink is only logged; the click handling ends here
                            // either way.
                            e.printStackTrace();
                        }
                        return;
                    }

                    String pkgName = bean.getPackageName();
                    // Type 1 opens the link in an external viewer and type 2 in the in-app web
                    // page. Both prefer downloadUrl once the type 4 prefetch has filled it.
                    if (bean.getInteractionType() == 1) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        if (TextUtils.isEmpty(downloadUrl)) {
                            intent.setData(Uri.parse(bean.getClickAdUrl()));
                        } else {
                            intent.setData(Uri.parse(downloadUrl));
                        }
                        startActivity(intent);
                        return;
                    }
                    if (bean.getInteractionType() == 2) {
                        Intent intent = new Intent(activity, LinguAdWebActivity.class);
                        if (TextUtils.isEmpty(downloadUrl)) {
                            intent.putExtra("web_link", clickUrl);
                        } else {
                            intent.putExtra("web_link", downloadUrl);
                        }

                        startActivity(intent);
                        return;
                    }
                    // Other types launch the app if its package is installed. Otherwise they ask
                    // to confirm a download, falling back to the click URL when no download link
                    // was fetched.
                    if (adUtils.isAppInstalled(activity, pkgName)) {
                        adUtils.startApp(pkgName);
                    } else {
                        if (TextUtils.isEmpty(downloadUrl)) {
                            downloadUrl = clickUrl;
                        }
                        tipDialog(activity, "是否前往下载？", 2, downloadUrls, downloadedUrls, installUrls, installedUrls, startedUrls, trackBeans);
                    }
                }
            });
            // 获取控件坐标
            final int location[] = new int[2];

            // Records press and release positions for tracking. It uses view-relative event
            // coordinates by default, or the view's on-screen position when the ad asks for
            // absolute coordinates; in that case down and up get the same values. Returning false
            // lets the click still be handled.
            adapter.setTouchClickListener(new demoAdapter.TouchClickListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            if (adSlotBean.getData().getAds().isAbsoluteCoordinates() == false) {
                                touchDownX = (int) event.getX();
                                touchDownY = (int) event.getY();
                            } else {
                                v.getLocationOnScreen(location);
                                touchDownX = location[0];
                                touchDownY = location[1];

                            }
                            break;
                        case MotionEvent.ACTION_UP:
                            if (adSlotBean.getData().getAds().isAbsoluteCoordinates() == false) {
                                touchUpX = (int) event.getX();
                                touchUpY = (int) event.getY();
                            } else {
                                v.getLocationOnScreen(location);
                                touchUpX = location[0];
                                touchUpY = location[1];
                            }
                            break;
                    }
                    return false;
                }
            });
            if (adSlotBean != null && adSlotBean.getData() != null && adSlotBean.getData().getAds() != null) {
                // Shared callback for every tracking request; both handlers are empty, so
                // responses and failures are dropped.
                callback = new okhttp3.Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {

                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {

                    }
                };
                // 交互类型 4：先请求点击地址，取得 clickid 和下载地址
                if (adSlotBean.getData().getAds().getInteractionType() == 4) {
                    OkHttpClient client = new OkHttpClient();
                    Request request = new Request.Builder().url(clickUrl).removeHeader("User-Agent")
                            .addHeader("User-Agent", useragent)
                            .get()
                            .build();
                    // The response is handled off the main thread. A click that happens before it
                    // finishes sees the old clickId and downloadUrl.
                    client.newCall(request).enqueue(new okhttp3.Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                        }


                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            // The body's data field is itself a JSON string; its clickid and
                            // dstlink fill clickId and downloadUrl. An empty body is skipped, and
                            // malformed JSON is only logged, leaving both fields as they were.
                            String data = response.body().string();
                            if (data != null && !data.equals("")) {
                                try {
                                    JSONObject jsonObject = new JSONObject(data);
                                    String attr = jsonObject.optString("data");

                                    JSONObject dataObject = new JSONObject(attr);
                                    clickId = dataObject.optString("clickid");
                                    downloadUrl = dataObject.optString("dstlink");
                                    //保存 clickId
                                    SharepreferenceUtils.putInfo(activity, "clickId", clickId);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });

                }
            }
            // Stores the user agent read at the start of this method for later use; this runs on
            // every code 0 response.
            SharepreferenceUtils.putInfo(activity, "userAgent", useragent);


        }
    }

    /**
     * Shows a confirm dialog. For type 2, confirming starts the download through
     * AdUtils.downloadAPK, passing the recorded touches, clickId, the shared callback and every
     * tracking list. Type 1 and any other value just close the dialog.
     */
    public void tipDialog(final Context context, String msg, final int type, final List<String> downloadUrls, final List<String> downloadedUrls, final List<String> installUrls, final List<String> installedUrls, final List<String> startedUrls, final List<AdSlotBean.DataBean.AdsBean.TrackBean> trackBeans) {
        final Dialog dialog = new Dialog(context, R.style.DialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_tip, null);
        // set the dialog view
        dialog.setContentView(view);
        // set data
        ((TextView) view.findViewById(R.id.tv_content)).setText(msg);

        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                switch (type) {
                    case 1:
                        break;
                    case 2:// 确认下载
                        // On Android O and later, notifications need a channel, so one with id 1,
                        // minimal importance and no sound is created before the progress
                        // notification is built. The title falls back to a generic label when
                        // downloadAppName is empty.
                        mNotifyManager = (NotificationManager) (activity.getSystemService(Context.NOTIFICATION_SERVICE));
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            NotificationChannel mChannel = new NotificationChannel(String.valueOf(1), "通知", NotificationManager.IMPORTANCE_MIN);
                            mChannel.enableLights(true);
                            //小圆点颜色
                            mChannel.setLightColor(ContextCompat.getColor(activity, R.color.gray));
                            //是否在久按桌面图标时显示此渠道的通知
                            mChannel.setShowBadge(true);
                            mChannel.setDescription("android 26+");
                            mChannel.setSound(null, null);
                            mNotifyManager.createNotificationChannel(mChannel);
                            //通知标题、内容和小图标
                            mBuilder = new NotificationCompat.Builder(activity, String.valueOf(1));
                            mBuilder.setContentTitle(TextUtils.isEmpty(downloadAppName) ? "内容下载" : downloadAppName).setContentText("下载中，请稍等").setSmallIcon(R.drawable.logo);
                        } else
                            {mBuilder = new NotificationCompat.Builder(activity, String.valueOf(1));
                            mBuilder.setContentTitle(TextUtils.isEmpty(downloadAppName) ? "内容下载" : downloadAppName).setContentText("下载中，请稍等").setSmallIcon(R.drawable.logo);
                            mBuilder.setVibrate(null);
                            mBuilder.setVibrate(new long[]{0L});
                            mBuilder.setSound(null);
                            mBuilder.setLights(0, 0, 0);
                            mBuilder.setDefaults(NotificationCompat.DEFAULT_ALL);
                        }
                        adUtils.downloadAPK(downloadUrl, mBuilder, mNotifyManager, touchUpX, touchUpY, touchDownX, touchDownY, downloadUrls, downloadedUrls, installUrls, installedUrls, startedUrls, trackBeans, callback, clickId, id);
                        break;
                }
            }
        });
        // set the dialog size
        dialog.show();
        // The dialog window is sized to 265 by 150 dp, converted to pixels, after show().
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = DensityUtil.dp2px(context, 265);
        wlp.height = DensityUtil.dp2px(context, 150);
        window.setAttributes(wlp);
    }

    /**
     * Creates the SDK native loader once and asks for 2 ads on every call. Each loaded ad is
     * inserted at pos, which then moves 6 on; after the last ad of a batch is inserted, one more
     * is requested, so the chain continues while the list reaches past pos. An empty list takes
     * the ad at index 0, and a non-empty list too short for pos drops it.
     */
    public final void getNativeAd() {
        if (adKleinNativeAd == null) {
            adKleinNativeAd = new AdKleinNativeAd(activity, "YOUR_NATIVE_AD_ID", new AdKleinNativeAdListener() {

                @Override
                public void onError(AdKleinError error) {
                }

                @Override
                public void onAdLoaded(List<AdKleinNativeAdData> list) {
                    for (int i = 0; i < list.size(); i++) {
                        AdKleinNativeAdData adKleinNativeAdData = list.get(i);
                        NxAdBean bean = new NxAdBean();
                        bean.setAdKleinNativeAd(adKleinNativeAdData);
                        bean.setInforType("ads");
                        bean.setType(0);
                        if (data.size() > pos) {
                            data.add(pos, bean);
                            pos += 6;
                            if (i == list.size() - 1)
                                adKleinNativeAd.load(1);
                        } else if (data.size() == 0) {
                            data.add(0, bean);
                        }
                    }

                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onAdClicked() {
                }

                @Override
                public void onAdShow() {
                }

                @Override
                public void onAdClose(AdKleinNativeAdData adKleinNativeAdData) {
                    // Removes the closed ad's row from the adapter.
                    adapter.removeADView(adKleinNativeAdData);
                }
            }, getScreenWidth(), 0);

        }
        adKleinNativeAd.load(2);
    }

    /**
     * Uses the same insertion scheme as getNativeAd but with the express loader, asking for 3 ads
     * per call. Any load error switches to getNativeAd as a fallback.
     */
    public final void getNativeExpressAd() {
        if (adKleinNativeExpressAd == null) {
            adKleinNativeExpressAd = new AdKleinNativeExpressAd(activity, "YOUR_NATIVE_EXPRESS_AD_ID", new AdKleinNativeExpressAdListener() {

                @Override
                public void onError(AdKleinError error) {
                    getNativeAd();
                }

                @Override
                public void onAdLoaded(List<AdKleinNativeExpressAdData> list) {
                    for (int i = 0; i < list.size(); i++) {
                        AdKleinNativeExpressAdData adKleinNativeAdData = list.get(i);
                        NxAdBean bean = new NxAdBean();
                        bean.setAdKleinNativeExpressAd(adKleinNativeAdData);
                        bean.setInforType("ads");
                        // 插入效果开始
                        if (data.size() > pos) {
                            data.add(pos, bean);
                            pos += 6;
                            if (i == list.size() - 1)
                                adKleinNativeExpressAd.load(1);
                        } else if (data.size() == 0) {
                            data.add(0, bean);
                        }
                    }

                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onRenderFail(AdKleinNativeExpressAdData adKleinNativeAdData, AdKleinError adKleinError) {
                }

                @Override
                public void onAdClicked() {
                }

                @Override
                public void onAdShow() {

                }

                @Override
                public void onAdClose(AdKleinNativeExpressAdData adKleinNativeAdData) {
                    adapter.removeADView(adKleinNativeAdData);
                }
            }, getScreenWidth(), 0);

        }
        adKleinNativeExpressAd.load(3);
    }


    /**
     * Display width in pixels, passed to both SDK loaders as the ad width.
     */
    public final float getScreenWidth() {
        Point point = new Point();
        this.getWindowManager().getDefaultDisplay().getSize(point);
        return point.x;
    }
}
