package com.google.android.apps.gmm.ugc.placepicker;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

/**
 * ViewModel for the PlacePicker.
 */
public interface PlacePickerViewModel extends ViewModel {

  /** Whether the PlacePicker is in IDLE or LOADING state */
  Boolean a();

  /** Whether the PlacePicker is in ERROR state */
  Boolean b();

  /** Whether the PlacePicker is in LOADED state */
  Boolean c();

  /** Return the list of items for the PlacePicker */
  List<PlacePickerItemViewModel> d();

  /** On retry button click callback. */
  DefaultInstanceHolder e();

  /** On "Somewhere else" button click callback. */
  DefaultInstanceHolder f();

  /** On close button click callback */
  DefaultInstanceHolder g();
}
