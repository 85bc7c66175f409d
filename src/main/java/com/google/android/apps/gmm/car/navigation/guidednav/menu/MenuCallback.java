/*
 * Declares one no-argument callback, onActivated.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.menu;

public interface MenuCallback {
  void onActivated();
}
