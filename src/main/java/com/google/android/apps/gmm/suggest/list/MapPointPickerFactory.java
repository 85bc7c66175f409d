package com.google.android.apps.gmm.suggest.list;

import com.google.android.apps.gmm.mappointpicker.MapPointPickerFragment3;
import com.google.android.apps.gmm.mappointpicker.api.MapPointPickerArgs;

/**
 * Creates a map point picker from the given arguments.
 */
public interface MapPointPickerFactory {

  /**
   * Builds the picker fragment from args. createSuggestionModel accepts this factory as null.
   */
  MapPointPickerFragment3 createPicker(MapPointPickerArgs args);
}
