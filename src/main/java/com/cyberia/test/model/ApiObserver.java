package com.cyberia.test.model;

import com.cyberia.test.base.IBaseView;

import io.reactivex.observers.DisposableObserver;

/**
 * Hands a failed request to the view's showToast; the presenter handles the answer.
 */
public abstract class ApiObserver<T> extends DisposableObserver<T> {
    public IBaseView view;

    public ApiObserver(IBaseView view) {
        this.view = view;
    }

    @Override
    public void onError(Throwable e) {
        view.showToast(e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
