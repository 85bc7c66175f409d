package com.google.android.apps.gmm.mapsactivity.locationhistory.durationpicker;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

/**
 * A view model for the view produced by {@link DatePickerLayout}.
 */
public interface DatePickerViewModel extends ViewModel {

  /**
   * When false, clicks open no dialog.
   */
  Boolean isEnabled();

  /**
   * Text shown in the row.
   */
  String getHint();

  DefaultInstanceHolder onClick();
}
