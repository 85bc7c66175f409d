/*
 * Defers a login outcome: each run calls exactly one of onSuccess or onFailure on the stored
 * listener, chosen by the stored flag.
 */
package com.google.android.apps.gmm.login;

import com.google.android.apps.gmm.login.api.LoginListener;

final class LoginResultTask implements Runnable {
    private final boolean success;
    private final LoginListener listener;

    LoginResultTask(boolean success, LoginListener listener) {
        this.success = success;
        this.listener = listener;
    }

    @Override
    public final void run() {
        if (success) {
            listener.onSuccess();
        } else {
            listener.onFailure();
        }
    }
}
