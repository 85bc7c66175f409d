package com.google.android.apps.gmm.ugc.placepicker;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

/**
 * ViewModel for a single item in the PlacePicker.
 */
public interface PlacePickerItemViewModel extends ViewModel {

  /** Title of the item */
  String a();

  /** Callback called when the item is clicked */
  DefaultInstanceHolder b();

  /** The Ue3LoggingParams to track this click */
  Ue3LoggingParams c();
}
