package com.google.android.apps.gmm.car.lockout;

/**
 * Callback invoked when the UI controls are unlocked.
 */
public interface LockoutCallback {

  /** Called after the UI controls have been unlocked. */
  void onUnlocked();
}
