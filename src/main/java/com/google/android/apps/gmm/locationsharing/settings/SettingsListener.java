package com.google.android.apps.gmm.locationsharing.settings;

/** An interface for a component that should be notified of setting changes. */
public interface SettingsListener {
  /** Something about the settings has changed; recheck them. */
  void onSettingsChanged();
}
