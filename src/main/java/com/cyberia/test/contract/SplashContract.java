/*
 * Pairs a view that takes ad control data or an error with a presenter that fetches it.
 */
package com.cyberia.test.contract;

import com.cyberia.test.base.IBaseView;
import com.cyberia.test.ui.bean.ad.AdControlBean;

public interface SplashContract {

    interface IView extends IBaseView{
        void response(AdControlBean bean);
        void error();
    }

    interface IPresenter {
        void getAdContract();
    }
}
