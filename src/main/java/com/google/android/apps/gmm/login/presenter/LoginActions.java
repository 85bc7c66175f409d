package com.google.android.apps.gmm.login.presenter;

/**
 * Login action helpers.
 */
public interface LoginActions {

  /**
   * ToggleItem calls this when toggled on, and onRetry when toggled off.
   */
  void onSkip();

  void onRetry();

}
