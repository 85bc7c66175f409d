package com.google.android.apps.gmm.car.base;

/**
 * Listener registered with a ScreenStateManager.
 */
public interface StateListener {
  /**
   * Called after ScreenStateManager.screenMode changes, through notifyListeners.
   */
  void onChanged();
}
