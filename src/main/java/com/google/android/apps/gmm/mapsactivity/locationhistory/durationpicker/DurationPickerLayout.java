/*
 * Lays out a vertical column with two date rows, the start and end pickers of a
 * DurationPickerViewModel. Each row is bound through its own DatePickerLayout inside a frame with
 * layout weight 1. The view model is created lazily from the declared type when none is bound yet.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.durationpicker;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.layout.Property;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class DurationPickerLayout extends ViewModelBinder<DurationPickerViewModel> {
  @Override
  protected final PropertyNode getLayout() {
    // Six slots: four layout properties, then the start and end frames at indices 4 and 5; the
    // array length must match what is filled.
    Property[] properties = new Property[6];
    properties[0] = LayoutFactory.orientation(1);
    // -1 and -2 match Android's MATCH_PARENT and WRAP_CONTENT, so the column is full width and as
    // tall as its rows; orientation 1 is vertical.
    properties[1] = LayoutFactory.layoutWidth(-1);
    properties[2] = LayoutFactory.layoutHeight(-2);
    properties[3] = LayoutFactory.padding(Dimensions.mediumSize());
    Property[] startProperties = new Property[2];
    DatePickerLayout startLayout = new DatePickerLayout();
    // Creates the view model on first use.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (DurationPickerViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    startProperties[0] = LayoutFactory.bindingWithSource(startLayout, viewModel.getStartPicker(),
        new Property[0]);
    // Both frames get the same weight value, so they take equal shares.
    Float weight = 1f;
    startProperties[1] = LayoutFactory.layoutWeight(weight);
    properties[4] = LayoutFactory.frameLayoutBinder(startProperties);
    Property[] endProperties = new Property[2];
    DatePickerLayout endLayout = new DatePickerLayout();
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (DurationPickerViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    endProperties[0] = LayoutFactory.bindingWithSource(endLayout, viewModel.getEndPicker(),
        new Property[0]);
    endProperties[1] = LayoutFactory.layoutWeight(weight);
    properties[5] = LayoutFactory.frameLayoutBinder(endProperties);
    return LayoutFactory.linearLayoutBinder(properties);
  }
}
