package com.google.android.apps.gmm.car.settings;

import com.google.android.apps.gmm.car.nightmode.NightModeController;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;

/**
 * The stores that the car's settings listeners write to: the app's preferences and the car's night
 * mode.
 */
public final class CarSettingsStore {
  /** Stands for a line that holds no key-value pair; its null key makes readers skip it. */
  static final KeyValuePair NO_PAIR = new KeyValuePair(null, null);

  public final PreferenceStore preferenceStore;
  public final NightModeController nightModeController;

  public CarSettingsStore(PreferenceStore preferenceStore, NightModeController nightModeController) {
    if (preferenceStore == null) {
      throw new NullPointerException();
    }
    this.preferenceStore = preferenceStore;
    if (nightModeController == null) {
      throw new NullPointerException();
    }
    this.nightModeController = nightModeController;
  }
}
