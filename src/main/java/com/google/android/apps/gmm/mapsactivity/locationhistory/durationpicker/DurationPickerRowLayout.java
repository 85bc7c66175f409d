/*
 * Provides layouts for date rows. One is a vertical list pairing a date field with a now row, both
 * bound from a DurationPickerRowViewModel. The other is a static builder for the tappable text
 * field that DatePickerLayout uses for each date. The view model is created lazily from the
 * declared type before each read.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.durationpicker;

import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.layout.Property;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class DurationPickerRowLayout extends ViewModelBinder<DurationPickerRowViewModel> {
  @Override
  protected final PropertyNode getLayout() {
    // Five slots: three layout properties, the date field binding at index 3 and the now row
    // binding at index 4.
    Property[] properties = new Property[5];
    properties[0] = LayoutFactory.orientation(1);
    properties[1] = LayoutFactory.layoutWidth(-1);
    properties[2] = LayoutFactory.layoutHeight(-2);
    DatePickerLayout datePickerLayout = new DatePickerLayout();
    // Creates the view model on first use.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (DurationPickerRowViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    properties[3] = LayoutFactory.bindingWithSource(datePickerLayout, viewModel.getDatePicker(),
        new Property[0]);
    // The now row is rendered by ChartRendererLayout against the view model's getNowRow value.
    ChartRendererLayout nowRowLayout = new ChartRendererLayout();
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (DurationPickerRowViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    properties[4] = LayoutFactory.bindingWithSource(nowRowLayout, viewModel.getNowRow(),
        new Property[0]);
    return LayoutFactory.linearLayoutBinder(properties);
  }

  public static PropertyNode createRowLayout(String hint, Boolean enabled,
      DefaultInstanceHolder onClick) {
    // Builds the field as an edit text that cannot take focus and has input type 0, Android's
    // TYPE_NULL, so a tap runs onClick instead of opening a keyboard; the hint string is shown as
    // its text.
    return LayoutFactory.editTextBinder(
        LayoutFactory.layoutHeight(-2),
        LayoutFactory.layoutWidth(-1),
        LayoutFactory.radioButtonBinder(ModSpacing.createTouchTarget48()),
        LayoutFactory.layoutWeight(50f),
        LayoutFactory.enabled(enabled),
        LayoutFactory.clickable(true),
        LayoutFactory.onClick(onClick),
        LayoutFactory.focusable(false),
        LayoutFactory.inputType(0),
        Typography.subheadStyle(),
        LayoutFactory.text(hint));
  }
}
