package com.google.android.apps.gmm.mapsactivity.inject;

import com.google.android.apps.gmm.mapsactivity.locationhistory.durationpicker.DurationPicker;

import dagger.android.AndroidInjector;

/**
 * Injector builder for DurationPicker.
 */
public abstract class DurationPickerModule extends AndroidInjector.Builder<DurationPicker> { }
