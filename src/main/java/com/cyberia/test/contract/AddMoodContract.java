package com.cyberia.test.contract;

import com.cyberia.test.base.IBaseView;
import com.cyberia.test.ui.bean.DefaultBean;

/**
 * The add-mood screen's callback; response gets the server's answer.
 */
public interface AddMoodContract {

    interface IView extends IBaseView {
        void response(DefaultBean defaultBean);
    }
}
