/*
 * Fetches an ad slot for an address and passes the answer to the view. A failed request goes to
 * showToast through ApiObserver.
 */
package com.cyberia.test.presenter;

import android.app.Activity;

import com.cyberia.test.base.BasePresenter;
import com.cyberia.test.contract.AdContract;
import com.cyberia.test.model.ApiModel;
import com.cyberia.test.model.ApiObserver;
import com.cyberia.test.ui.bean.ad.AdSlotBean;

public class AdPresenter extends BasePresenter<AdContract.IView> {

    public AdPresenter(Activity activity, AdContract.IView mView) {
        super(activity, mView);
    }

    /**
     * Asks the ad slot for an ad for the device at this address.
     */
    public void getInforAd(String ip) {
        ApiModel.request(ApiModel.api().adSlot(ip), new ApiObserver<AdSlotBean>(mView) {
            @Override
            public void onNext(AdSlotBean bean) {
                // No ok check runs here, unlike the mood lists, so the bean reaches the view
                // exactly as it was received.
                mView.result(bean);
            }
        });
    }
}
