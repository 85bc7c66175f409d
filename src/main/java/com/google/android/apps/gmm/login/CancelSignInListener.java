package com.google.android.apps.gmm.login;

import android.content.DialogInterface;

import com.google.android.apps.gmm.login.api.LoginListener;

/**
 * Listener which is called when the user cancels the sign in dialog; reports a failed login.
 */
final class CancelSignInListener implements DialogInterface.OnCancelListener {
  /** The LoginManager that is driving the login flow. */
  private final LoginManager loginManager;

  /** The listener that is interested in the login result. */
  private final LoginListener listener;

  CancelSignInListener(LoginManager loginManager, LoginListener listener) {
    this.loginManager = loginManager;
    this.listener = listener;
  }

  /**
   * Notification goes through accountLoginManager, the same call the add-account path uses to
   * report its failures.
   */
  @Override
  public void onCancel(DialogInterface dialog) {
    loginManager.accountLoginManager.notifyListener(listener, false);
  }
}
