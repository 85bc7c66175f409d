/*
 * Click callback for the SD card radio button that stores sdCardOption as the controller's pending
 * selectedChoice, which isPhoneSelected then reports as false.
 */
package com.google.android.apps.gmm.offline.settingsui;

import android.view.View;

import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelViewCallback;

final class SelectSdCardStorageListener implements ViewModelViewCallback {

  private final StorageSettingsModelImpl model;

  SelectSdCardStorageListener(StorageSettingsModelImpl model) {
    this.model = model;
  }

  @Override
  public final void callWithView(ViewModel unused, View view) {
    model.controller.selectedChoice = StorageOptions.sdCardOption;
  }
}
