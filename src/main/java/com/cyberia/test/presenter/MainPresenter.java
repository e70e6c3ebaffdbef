/*
 * Serves the main screen: weather for a city, the mood feed page by page, and collect or like
 * actions. Feed paging rests on start, which only a successful answer moves forward, so a failed
 * page is asked for again from the same place. Weather and feed answers reach the view only with
 * code 0, while action answers always go to requestTip.
 */
package com.cyberia.test.presenter;

import android.app.Activity;

import com.cyberia.test.base.BasePresenter;
import com.cyberia.test.contract.MainContract;
import com.cyberia.test.model.ApiModel;
import com.cyberia.test.model.ApiObserver;
import com.cyberia.test.ui.bean.DefaultBean;
import com.cyberia.test.ui.bean.MoodBean;
import com.cyberia.test.ui.bean.WeatherBean;
import com.cyberia.test.utils.SharepreferenceUtils;

import java.util.HashMap;

public class MainPresenter extends BasePresenter<MainContract.IView> {
    /** How many feed moods the view has been handed. */
    private int start;

    public MainPresenter(Activity activity, MainContract.IView mView) {
        super(activity, mView);
    }

    public void getWeather(String city) {
        ApiModel.request(ApiModel.api().weather(city), new ApiObserver<WeatherBean>(mView) {
            @Override
            public void onNext(WeatherBean bean) {
                // ok shows a refusal's message through showToast, so the view sees only good
                // weather.
                if (ok(bean)) {
                    mView.weatherData(bean);
                }
            }
        });
    }

    /**
     * Up to num moods that follow those already handed to the view, with the logged-in phone's
     * collect and like flags.
     */
    public void requestMood(int num) {
        // The phone is read on each request, so a login made since the presenter was created is
        // used; a null phone is left out of the query.
        String phone = SharepreferenceUtils.getInfo("phone", activity);
        ApiModel.request(ApiModel.api().moodList(start, num, phone), new ApiObserver<MoodBean>(mView) {
            @Override
            public void onNext(MoodBean bean) {
                if (ok(bean)) {
                    // start moves by what actually arrived: from 0, asking for 10 and getting 4
                    // moves start to 4, and the next request begins there.
                    start += bean.getData().size();
                    mView.moodData(bean);
                }
            }
        });
    }

    public void collectMood(HashMap<String, String> map) {
        // The map goes through ApiModel.fields in send, so its null values are dropped.
        send("collect", map);
    }

    public void likeMood(HashMap<String, String> map) {
        send("like", map);
    }

    public void send(String action, HashMap<String, String> map) {
        // The answer goes to requestTip whatever its code, so the view decides what a refusal
        // means.
        ApiModel.request(ApiModel.api().mood(action, ApiModel.fields(map)), new ApiObserver<DefaultBean>(mView) {
            @Override
            public void onNext(DefaultBean bean) {
                mView.requestTip(bean);
            }
        });
    }
}
