package com.google.android.apps.gmm.navigation.ui.freenav2;

/** Reports whether a navigation feature is enabled and visible. */
public interface NavigationToggles {
  /**
   * Enabled and visible are reported separately, so callers check each.
   */
  boolean isEnabled();

  boolean isVisible();
}
