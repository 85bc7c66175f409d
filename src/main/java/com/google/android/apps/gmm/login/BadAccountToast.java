package com.google.android.apps.gmm.login;

import android.widget.Toast;

import com.google.android.apps.maps.R;

/**
 * Shows a brief error message about a bad account.
 */
final class BadAccountToast implements Runnable {
  /** The LoginManager that is driving the login flow. */
  private final LoginManager loginManager;

  BadAccountToast(LoginManager loginManager) {
    this.loginManager = loginManager;
  }

  @Override
  public void run() {
    // activityProvider serves as the Toast context. Toast needs a thread with a Looper, so run
    // this on the UI thread.
    Toast.makeText(loginManager.activityProvider, R.string.BAD_ACCOUNT_ERROR, Toast.LENGTH_LONG)
        .show();
  }
}
