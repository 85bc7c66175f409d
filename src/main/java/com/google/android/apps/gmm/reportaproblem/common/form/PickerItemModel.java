/*
 * Describes one NumberPicker column: its display values, minimum, maximum and current value, wrap
 * and enabled flags, and the listener that receives value changes.
 */
package com.google.android.apps.gmm.reportaproblem.common.form;

import android.widget.NumberPicker;

import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

/**
 * Expanded content pane for the dialog's picker.
 */
public interface PickerItemModel extends ViewModel {

  List<String> getValues();

  Integer getMinValue();

  Integer getMaxValue();

  Integer getValue();

  Boolean isWrapSelectorWheel();

  Boolean isPickerEnabled();

  NumberPicker.OnValueChangeListener getValueChangeListener();
}
