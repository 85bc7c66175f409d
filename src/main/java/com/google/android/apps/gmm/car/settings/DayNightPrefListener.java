/*
 * Maps a day/night setting string, compared case-insensitively, to a NightModeSetting and passes
 * it to the owning store's nightModeController.
 */
package com.google.android.apps.gmm.car.settings;

import com.google.android.apps.gmm.nightmode.NightModeSetting;

final class DayNightPrefListener implements PrefChangeListener {
  private final CarSettingsStore owner;

  DayNightPrefListener(CarSettingsStore owner) {
    this.owner = owner;
  }

  @Override
  public final void onValueChanged(String key, String value) {
    NightModeSetting nightModeSetting;
    CarSettingsStore store = owner;
    if (value != null) {
      // For example, "Day" gives FORCE_DAY. Any unrecognized string, like a null value, yields
      // null, and then no call is made.
      nightModeSetting = value.equalsIgnoreCase("NIGHT")
              ? NightModeSetting.FORCE_NIGHT
              : value.equalsIgnoreCase("DAY")
              ? NightModeSetting.FORCE_DAY
              : value.equalsIgnoreCase("AUTO")
              ? NightModeSetting.AUTO
              : null;
    } else {
      nightModeSetting = null;
    }
    if (nightModeSetting != null) {
      store.nightModeController.onSettingChanged(nightModeSetting);
    }
  }
}
