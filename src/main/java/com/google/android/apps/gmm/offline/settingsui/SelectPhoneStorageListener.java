/*
 * Click callback for the phone radio button that stores phoneOption as the controller's pending
 * selectedChoice; nothing is saved until StorageChoiceClickListener applies it.
 */
package com.google.android.apps.gmm.offline.settingsui;

import android.view.View;

import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelViewCallback;

final class SelectPhoneStorageListener implements ViewModelViewCallback {

  private final StorageSettingsModelImpl model;

  SelectPhoneStorageListener(StorageSettingsModelImpl model) {
    this.model = model;
  }

  @Override
  public final void callWithView(ViewModel unused, View view) {
    model.controller.selectedChoice = StorageOptions.phoneOption;
  }
}
