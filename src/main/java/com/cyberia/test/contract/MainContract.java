package com.cyberia.test.contract;

import com.cyberia.test.base.IBaseView;
import com.cyberia.test.ui.bean.DefaultBean;
import com.cyberia.test.ui.bean.MoodBean;
import com.cyberia.test.ui.bean.WeatherBean;

/**
 * Callbacks of the main screen: weather and each page of the feed arrive as beans, and requestTip
 * gets the answer to a collect or like.
 */
public interface MainContract {

    interface IView extends IBaseView {
        void weatherData(WeatherBean bean);

        void moodData(MoodBean bean);

        void requestTip(DefaultBean bean);
    }
}
