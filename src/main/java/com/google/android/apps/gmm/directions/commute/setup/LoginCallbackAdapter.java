package com.google.android.apps.gmm.directions.commute.setup;

import com.google.android.apps.gmm.login.api.LoginListener;

/**
 * Login callback that just calls the given Runnable on a successful login.
 */
final class LoginCallbackAdapter implements LoginListener {

  private final Runnable callback;

  /**
   * The callback runs once for each successful login. Failures are ignored.
   */
  LoginCallbackAdapter(Runnable callback) {
    this.callback = callback;
  }

  @Override
  public void onSuccess() {
    callback.run();
  }

  @Override
  public void onFailure() {
  }
}
