package com.google.android.apps.gmm.search.refinements.filters.api;

import android.widget.NumberPicker;

import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

/**
 * Model for a picker with elements from an ordered string list.
 */
public interface NumberPickerModel extends ViewModel {

  /** Returns the minimum value. */
  Integer getMin();

  /** Returns the maximum value. */
  Integer getMax();

  /** Returns the displayed values. */
  List<String> getDisplayedValues();

  /** Returns the value change listener. */
  NumberPicker.OnValueChangeListener getValueListener();

  /** Returns the current value. */
  Integer getValue();

  /** Returns whether the values wrap. */
  Boolean isWrapping();
}
