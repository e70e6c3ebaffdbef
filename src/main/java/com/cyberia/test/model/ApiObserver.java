package com.cyberia.test.model;

import com.cyberia.test.base.IBaseView;
import com.cyberia.test.ui.bean.DefaultBean;

import io.reactivex.observers.DisposableObserver;

/**
 * Hands a failed request to the view's showToast; the presenter handles the answer.
 */
public abstract class ApiObserver<T> extends DisposableObserver<T> {
    public IBaseView view;

    public ApiObserver(IBaseView view) {
        this.view = view;
    }

    /**
     * Whether the server accepted the request; a refusal's message goes to the view's showToast.
     */
    public boolean ok(DefaultBean bean) {
        if (bean.getCode() != 0) {
            view.showToast(bean.getMessage());
        }
        return bean.getCode() == 0;
    }

    @Override
    public void onError(Throwable e) {
        view.showToast(e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
