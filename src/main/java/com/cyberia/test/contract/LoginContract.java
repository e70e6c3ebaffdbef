package com.cyberia.test.contract;

import com.cyberia.test.base.IBaseView;
import com.cyberia.test.ui.bean.UserBean;

/**
 * The login screen's callback, reached by both the code request and the login.
 */
public interface LoginContract {

    interface IView extends IBaseView {
        void loginResult(UserBean userBean);
    }
}
