/*
 * The one call that every view offers; failed requests use it to show their message.
 */
package com.cyberia.test.base;

public interface IBaseView {
    void showToast(String msg);
}
