package com.google.android.apps.gmm.car.menu;

/**
 * Listener for menu item icon changes.
 */
public interface IconListener {

  /**
   * Receives callback when a MenuItem's icon has changed.
   */
  void onIconChanged(int index);
}
