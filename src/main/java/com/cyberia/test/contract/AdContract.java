package com.cyberia.test.contract;

import com.cyberia.test.base.IBaseView;
import com.cyberia.test.ui.bean.ad.AdSlotBean;

/**
 * The ad screen's callback: result receives the ad slot answer.
 */
public interface AdContract {

    interface IView extends IBaseView {
        void result(AdSlotBean adSlotBean);
    }
}
