package com.cyberia.test.contract;

import com.cyberia.test.base.IBaseView;
import com.cyberia.test.ui.bean.DefaultBean;
import com.cyberia.test.ui.bean.MoodBean;

/**
 * Callbacks for mood lists: moodData gets a list, and requestTip gets the answer to an action on a
 * mood.
 */
public interface MoodContract {

    interface IView extends IBaseView {
        void moodData(MoodBean moodBean);

        void requestTip(DefaultBean model);
    }
}
