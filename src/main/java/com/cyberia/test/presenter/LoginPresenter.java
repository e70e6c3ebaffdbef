/*
 * Sends the two steps of a phone login, asking for a code and then logging in with it. Both steps
 * go through one send with a different action and reach the same view callback.
 */
package com.cyberia.test.presenter;

import android.app.Activity;

import com.cyberia.test.base.BasePresenter;
import com.cyberia.test.contract.LoginContract;
import com.cyberia.test.model.ApiModel;
import com.cyberia.test.model.ApiObserver;
import com.cyberia.test.ui.bean.UserBean;

import java.util.Map;

/**
 * Both answers reach loginResult: a sent code brings only a message, a login the user too.
 */
public class LoginPresenter extends BasePresenter<LoginContract.IView> {

    public LoginPresenter(Activity activity, LoginContract.IView mView) {
        super(activity, mView);
    }

    public void sendCode(String phone) {
        // With a null map the form comes from the pairs alone, and a null phone leaves the field
        // out entirely.
        send("code", ApiModel.fields(null, "phone", phone));
    }

    public void sendLogin(String phone, String code) {
        send("login", ApiModel.fields(null, "phone", phone, "code", code));
    }

    /**
     * Failures go to showToast; every answer, whatever its code, goes to loginResult for the view
     * to judge.
     */
    public void send(String action, Map<String, String> fields) {
        ApiModel.request(ApiModel.api().user(action, fields), new ApiObserver<UserBean>(mView) {
            @Override
            public void onNext(UserBean bean) {
                mView.loginResult(bean);
            }
        });
    }
}
