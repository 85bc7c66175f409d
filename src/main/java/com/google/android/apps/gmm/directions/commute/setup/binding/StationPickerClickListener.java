/*
 * Confirms the commute setup when the picker's button is clicked, forwarding to the handler's
 * onConfirm.
 */
package com.google.android.apps.gmm.directions.commute.setup.binding;

import android.view.View;

/** Click listener for station picker. */
final class StationPickerClickListener implements View.OnClickListener {
  private final CommuteSetupListener handler;

  StationPickerClickListener(CommuteSetupListener handler) {
    this.handler = handler;
  }

  @Override
  public void onClick(View view) {
    // Goes through the picker's static helper, which calls onConfirm.
    CommuteStationPicker.handleSelection(this.handler);
  }
}
