package com.google.android.apps.gmm.navigation.ui.modes;

/**
 * Has a single abstract method, so a lambda can implement it.
 */
public interface NavigationModeListener {
  /**
   * Returns whether the navigation mode is enabled.
   */
  boolean isEnabled();
}
