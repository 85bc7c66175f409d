/*
 * Listener that LoginFragment2's retry passes to the account dialog; it only logs a
 * LOGIN_SUCCEEDED or LOGIN_FAILED coded event through the fragment's event logger and has no other
 * effect on the fragment.
 */
package com.google.android.apps.gmm.login;

import com.google.android.apps.gmm.login.api.LoginListener;
import com.google.common.logging.LogLevel;

final class LoginListenerAdapter implements LoginListener {
    private final LoginFragment2 fragment;

    LoginListenerAdapter(LoginFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess() {
        fragment.eventLogger.logCodedEvent(LogLevel.LOGIN_SUCCEEDED, null);
    }

    @Override
    public final void onFailure() {
        fragment.eventLogger.logCodedEvent(LogLevel.LOGIN_FAILED, null);
    }
}
