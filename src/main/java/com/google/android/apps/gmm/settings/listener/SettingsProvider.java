package com.google.android.apps.gmm.settings.listener;

/** Opens the app's settings screens. */
public interface SettingsProvider {
  /** Opens the main settings screen. */
  void openSettings();

  /** Opens the settings page of the current screen. */
  void openPage();

  void showEatAndDrinkPreferences();

  void showLocationHistorySettings();
}
