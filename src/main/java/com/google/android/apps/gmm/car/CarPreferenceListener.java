/*
 * Watches shared preferences, and only when the carSatellite key changes does it act. It re-reads
 * night mode from userAccount, applies it to the base component and the main layout, and refreshes
 * the header.
 */
package com.google.android.apps.gmm.car;

import android.content.SharedPreferences;

import com.google.android.apps.gmm.shared.settings.SettingKey;

final class CarPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {

  private final CarMainController carService;

  CarPreferenceListener(CarMainController carService) {
    this.carService = carService;
  }

  @Override
  public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
    // Calling equals on the constant keeps a null key from throwing; every other key is ignored.
    if (SettingKey.carSatellite.toString().equals(key)) {
      this.carService.baseComponent.setNightMode(this.carService.userAccount.isNightMode());
      MainLayout layout = this.carService.mainLayout;
      layout.isNightMode = this.carService.userAccount.isNightMode();
      layout.updateHeader();
    }
  }
}
