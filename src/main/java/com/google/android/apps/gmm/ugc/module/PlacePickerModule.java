package com.google.android.apps.gmm.ugc.module;

import com.google.android.apps.gmm.ugc.placepicker.PlacePickerFragment;
import dagger.android.AndroidInjector;

/**
 * Injector builder for {@link PlacePickerFragment}.
 */
public abstract class PlacePickerModule extends AndroidInjector.Builder<PlacePickerFragment> {}
