/*
 * Opens settings from the Rodizio snackbar action, getting the SettingsProvider from the view
 * model's Lazy only on click.
 */
package com.google.android.apps.gmm.directions.licenseplaterestrictions.impl;

import android.view.View;

final class SettingsClickListener implements View.OnClickListener {
  private final RodizioPlateViewModel viewModel;

  @Override
  public final void onClick(View view) {
    this.viewModel.settingsProvider.get().openSettings();
  }

  SettingsClickListener(RodizioPlateViewModel viewModel) {
    this.viewModel = viewModel;
  }
}
