/*
 * Builds the single date row for a DatePickerViewModel. It creates the view model lazily when none
 * is bound, then passes the model's hint, enabled flag and click handler to the shared row
 * builder.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.durationpicker;

import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class DatePickerLayout extends ViewModelBinder<DatePickerViewModel> {
  @Override
  protected final PropertyNode getLayout() {
    // Creates the view model on first use.
    if (viewModel == null) {
      // When the declared view model type is parameterized, the factory instantiates its raw
      // class; a plain class type is used directly.
      Type type = getViewModelType();
      viewModel = (DatePickerViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    String hint = viewModel.getHint();
    // The same lazy-creation guard is repeated before each read of the view model.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (DatePickerViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean enabled = viewModel.isEnabled();
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (DatePickerViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Row styling comes from DurationPickerRowLayout.createRowLayout.
    return DurationPickerRowLayout.createRowLayout(
        hint,
        enabled,
        viewModel.onClick());
  }
}
