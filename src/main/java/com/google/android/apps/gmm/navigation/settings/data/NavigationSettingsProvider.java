package com.google.android.apps.gmm.navigation.settings.data;

/** Provides navigation settings. */
public interface NavigationSettingsProvider {

  /**
   * Returns the current navigation settings.
   */
  NavigationSettings getSettings();
}
