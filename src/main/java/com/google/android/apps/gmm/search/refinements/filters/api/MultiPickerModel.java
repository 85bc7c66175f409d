package com.google.android.apps.gmm.search.refinements.filters.api;

import com.google.android.libraries.curvular.ViewModel;

/** ViewModel for a filter containing three pickers. */
public interface MultiPickerModel extends ViewModel {
  /**
   * Each picker brings its own range, labels, value and listener.
   */
  NumberPickerModel getFirstPicker();

  NumberPickerModel getSecondPicker();

  NumberPickerModel getThirdPicker();
}
