/*
 * Connects the splash view to SplashModel: getAdContract asks the model for ad status and sends
 * each AdControlBean it emits to the view's response, or a failure to the view's error.
 */
package com.cyberia.test.presenter;

import android.app.Activity;

import com.cyberia.test.base.BasePresenter;
import com.cyberia.test.contract.SplashContract;
import com.cyberia.test.model.SplashModel;
import com.cyberia.test.ui.bean.ad.AdControlBean;

import io.reactivex.observers.DisposableObserver;

public class SplashPresenter extends BasePresenter<SplashContract.IView> implements SplashContract.IPresenter {
    public SplashModel model = new SplashModel();

    public SplashPresenter(Activity activity, SplashContract.IView mView) {
        super(activity, mView);
    }

    @Override
    public void getAdContract() {
        // Each emitted bean reaches response. A failed stream ends by calling error, and a
        // completed stream leaves the view untouched.
        model.getAdStatus(new DisposableObserver<AdControlBean>() {
            @Override
            public void onNext(AdControlBean adControlBean) {
                mView.response(adControlBean);
            }

            @Override
            public void onError(Throwable e) {
                mView.error();
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
