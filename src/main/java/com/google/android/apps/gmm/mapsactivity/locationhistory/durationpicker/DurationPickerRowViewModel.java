package com.google.android.apps.gmm.mapsactivity.locationhistory.durationpicker;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

/**
 * A view model for the view produced by {@link DurationPickerRowLayout}.
 */
public interface DurationPickerRowViewModel extends ViewModel {

  DatePickerViewModel getDatePicker();

  /**
   * Rendered through ChartRendererLayout.
   */
  ChartRenderer getNowRow();

  /**
   * Switches between the now row and the date picker.
   */
  DefaultInstanceHolder onToggle();
}
