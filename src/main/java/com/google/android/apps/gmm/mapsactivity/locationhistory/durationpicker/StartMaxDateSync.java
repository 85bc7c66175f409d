package com.google.android.apps.gmm.mapsactivity.locationhistory.durationpicker;

/**
 * Keeps the start picker's latest date at the selected end date.
 */
final class StartMaxDateSync implements Runnable {
  private final DurationPickerModel owner;
  private final Runnable callback;

  StartMaxDateSync(DurationPickerModel owner, Runnable callback) {
    this.owner = owner;
    this.callback = callback;
  }

  @Override
  public void run() {
    // Replaces the start picker's initial cap of today. An absent end removes the upper bound.
    owner.startPicker.maxDate = owner.endPicker.selectedDate;
    callback.run();
  }
}
