/*
 * Copies the spinner's chosen row back into the PlateDaySpinner model, looking it up in dayOptions
 * by position.
 */
package com.google.android.apps.gmm.directions.licenseplaterestrictions.impl;

import android.view.View;
import android.widget.AdapterView;

import com.google.android.libraries.curvular.CurvularViews;

final class PlateDaySelectionListener implements AdapterView.OnItemSelectedListener {

  private final PlateDaySpinner spinnerModel;

  @Override
  public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    // adapter is transient, so on a deserialized spinner it is null and the pick is not recorded,
    // though unbind still runs.
    if (this.spinnerModel.adapter != null) {
      this.spinnerModel.selectedDay = this.spinnerModel.dayOptions.get(position);
    }
    CurvularViews.unbind(this.spinnerModel);
  }

  @Override
  public final void onNothingSelected(AdapterView<?> parent) {}

  PlateDaySelectionListener(PlateDaySpinner spinnerModel) {
    this.spinnerModel = spinnerModel;
  }
}
