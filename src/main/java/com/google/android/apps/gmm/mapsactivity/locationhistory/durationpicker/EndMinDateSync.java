package com.google.android.apps.gmm.mapsactivity.locationhistory.durationpicker;

/**
 * Keeps the end picker's earliest date at the selected start date.
 */
final class EndMinDateSync implements Runnable {
  private final DurationPickerModel owner;
  private final Runnable callback;

  EndMinDateSync(DurationPickerModel owner, Runnable callback) {
    this.owner = owner;
    this.callback = callback;
  }

  @Override
  public void run() {
    // Set before the callback so it sees the new bound. An absent start removes the lower bound.
    owner.endPicker.minDate = owner.startPicker.selectedDate;
    callback.run();
  }
}
