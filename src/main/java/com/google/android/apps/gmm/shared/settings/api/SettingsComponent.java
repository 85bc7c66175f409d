package com.google.android.apps.gmm.shared.settings.api;

import com.google.android.apps.gmm.shared.settings.PreferenceStore;

/** The component that hands out the app's settings; callers name the getter in two ways. */
public interface SettingsComponent {

  PreferenceStore getPreferenceStore();

  default PreferenceStore getSettings() {
    return getPreferenceStore();
  }
}
