package com.google.android.apps.gmm.mappointpicker;

/**
 * Abstract base typed on MapPointPickerFragment3 with no members of its own.
 */
public abstract class PickerProvider extends dagger.a.c_2<MapPointPickerFragment3> {}
