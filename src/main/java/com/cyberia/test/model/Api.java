package com.cyberia.test.model;

import com.cyberia.test.ui.bean.DefaultBean;
import com.cyberia.test.ui.bean.MoodBean;
import com.cyberia.test.ui.bean.UserBean;
import com.cyberia.test.ui.bean.WeatherBean;
import com.cyberia.test.ui.bean.ad.AdSlotBean;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The app's server. Null query values are left out of the request.
 */
public interface Api {
    @GET("weather")
    Observable<WeatherBean> weather(@Query("city") String city);

    /**
     * num moods after the first start of the feed, newest first.
     */
    @GET("mood/list")
    Observable<MoodBean> moodList(@Query("start") int start, @Query("num") int num, @Query("phone") String phone);

    /**
     * kind: user (own moods, of one day when date is given), collected or liked.
     */
    @GET("mood/{kind}")
    Observable<MoodBean> moods(@Path("kind") String kind, @Query("phone") String phone, @Query("date") String date);

    /**
     * action: add, collect, uncollect, like, unlike or delete.
     */
    @FormUrlEncoded
    @POST("mood/{action}")
    Observable<DefaultBean> mood(@Path("action") String action, @FieldMap Map<String, String> fields);

    /**
     * action: code (sends a login code) or login.
     */
    @FormUrlEncoded
    @POST("user/{action}")
    Observable<UserBean> user(@Path("action") String action, @FieldMap Map<String, String> fields);

    @GET("ad/slot")
    Observable<AdSlotBean> adSlot(@Query("ip") String ip);
}
