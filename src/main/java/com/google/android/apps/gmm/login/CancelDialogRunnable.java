/*
 * Runs the fragment's c() and then reports failure to the fragment's listener if one is set;
 * LoginDialogFragment hands it to LoginPresenter.
 */
package com.google.android.apps.gmm.login;

import com.google.android.apps.gmm.login.api.LoginListener;

final class CancelDialogRunnable implements Runnable {
    private final LoginDialogFragment fragment;

    CancelDialogRunnable(LoginDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.c();
        LoginListener loginListener = fragment.listener;
        if (loginListener != null) {
            loginListener.onFailure();
        }
    }
}
