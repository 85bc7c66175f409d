package com.google.android.apps.gmm.login;

import com.google.android.apps.gmm.login.api.LoginListener;

/** LoginListener which forwards success and failure to another LoginListener. */
final class LoginCallbackForwarder implements LoginListener {
  /** The LoginManager that is driving the login flow. */
  private final LoginManager loginManager;

  private final LoginListener listener;

  LoginCallbackForwarder(LoginManager loginManager, LoginListener listener) {
    this.loginManager = loginManager;
    this.listener = listener;
  }

  /**
   * The logged-in flag is set before the listener runs, so the listener already sees the new
   * state. listener must be non-null: it is called without a check.
   */
  @Override public void onSuccess() {
    loginManager.setLoggedIn(true);
    listener.onSuccess();
  }

  /**
   * A failure leaves the logged-in flag as it was.
   */
  @Override public void onFailure() {
    listener.onFailure();
  }
}
