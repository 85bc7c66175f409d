/*
 * Dismisses the duration dialog and, when the presenter holds a countdown picker, sums the
 * selected day, hour and minute values and hands the total in milliseconds to the presenter's
 * callback.
 */
package com.google.android.apps.gmm.parkinglocation.viewmodelimpl;

import android.content.DialogInterface;

/**
 * Click listener for when the duration is confirmed.
 */
final class DurationConfirmListener implements DialogInterface.OnClickListener {

  /**
   * Owner of this listener.
   */
  private final ParkingLocationPresenter owner;

  DurationConfirmListener(ParkingLocationPresenter owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
    ParkingLocationPresenter owner = this.owner;
    ParkingTimePicker countdown = owner.countdown;
    if (countdown != null) {
      ParkingTimeCallback sheetController = owner.sheetController;
      // The selected fields are list indices, not amounts: day index 1, hour index 3 and a minute
      // entry of 17 give 86400000 + 10800000 + 1020000 = 98220000 ms.
      long duration = countdown.dayValues.get(countdown.selectedDays);
      long duration2 = countdown.hourValues.get(countdown.selectedHours);
      long durationMs = duration + duration2;
      long durationMs2 = countdown.minuteValues.get(countdown.selectedMinutes);
      durationMs += durationMs2;
      sheetController.onDurationChosen(durationMs);
    }
  }
}
