package com.google.android.apps.gmm.settings.api;

/** Opens settings screens from outside the settings pages. */
public interface SettingsNavigator {
  /** Opens the settings of the nearby contribution tasks. */
  void openUgcTasksNearbyNeedSettings();
}
