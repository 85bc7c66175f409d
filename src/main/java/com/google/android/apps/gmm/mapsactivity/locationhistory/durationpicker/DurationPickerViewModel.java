package com.google.android.apps.gmm.mapsactivity.locationhistory.durationpicker;

import com.google.android.libraries.curvular.ViewModel;

/**
 * A view model for the view produced by {@link DurationPickerLayout}.
 */
public interface DurationPickerViewModel extends ViewModel {

  /**
   * Bound to the first frame of DurationPickerLayout.
   */
  DatePickerViewModel getStartPicker();

  /**
   * Bound to the second frame.
   */
  DatePickerViewModel getEndPicker();
}
