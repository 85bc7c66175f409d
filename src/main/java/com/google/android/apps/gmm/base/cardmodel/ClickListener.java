/*
 * Listener interface of two argument-less void callbacks.
 */
package com.google.android.apps.gmm.base.cardmodel;

public interface ClickListener {
    void onHide();
    void onShow();
}
