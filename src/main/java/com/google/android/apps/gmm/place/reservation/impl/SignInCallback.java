/*
 * Login listener that runs the given task only when sign-in succeeds. A failed sign-in runs
 * nothing.
 */
package com.google.android.apps.gmm.place.reservation.impl;

import com.google.android.apps.gmm.login.api.LoginListener;

final class SignInCallback implements LoginListener {

    private final Runnable onSignedIn;

    SignInCallback(Runnable runnable) {
        this.onSignedIn = runnable;
    }

    @Override // com.google.android.apps.gmm.login.api.LoginListener
    public final void onSuccess() {
        this.onSignedIn.run();
    }

    @Override // com.google.android.apps.gmm.login.api.LoginListener
    public final void onFailure() {
    }
}
