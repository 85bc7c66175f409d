package com.google.android.apps.gmm.login.api;

/**
 * Callback for login actions.
 */
public interface LoginListener {
  /**
   * Reports the outcome of a login step for LoginView and AccountManager2.
   */
  void onSuccess();

  void onFailure();
}
