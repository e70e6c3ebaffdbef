/*
 * Posts a new mood with the add action and passes the server's answer to the view whatever its
 * code.
 */
package com.cyberia.test.presenter;

import android.app.Activity;

import com.cyberia.test.base.BasePresenter;
import com.cyberia.test.contract.AddMoodContract;
import com.cyberia.test.model.ApiModel;
import com.cyberia.test.model.ApiObserver;
import com.cyberia.test.ui.bean.DefaultBean;

import java.util.HashMap;

public class AddMoodPresenter extends BasePresenter<AddMoodContract.IView> {

    public AddMoodPresenter(Activity activity, AddMoodContract.IView mView) {
        super(activity, mView);
    }

    /**
     * map: username, userword and phone.
     */
    public void addMood(HashMap<String, String> map) {
        // fields copies map and leaves out null values, so for example a missing phone drops that
        // field from the form instead of sending it empty.
        ApiModel.request(ApiModel.api().mood("add", ApiModel.fields(map)), new ApiObserver<DefaultBean>(mView) {
            @Override
            public void onNext(DefaultBean bean) {
                mView.response(bean);
            }
        });
    }
}
