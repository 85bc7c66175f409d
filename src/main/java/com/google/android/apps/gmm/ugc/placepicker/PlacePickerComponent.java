package com.google.android.apps.gmm.ugc.placepicker;

/** The page component's listener for picked places, as the result handler looks it up. */
public interface PlacePickerComponent extends PlacePickerResultListener {
}
