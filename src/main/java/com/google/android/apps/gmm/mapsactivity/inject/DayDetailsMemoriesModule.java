package com.google.android.apps.gmm.mapsactivity.inject;

import com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails.memories.DayDetailsMemoriesFragment;

import dagger.android.AndroidInjector;

/**
 * Injector builder for DayDetailsMemoriesFragment.
 */
public abstract class DayDetailsMemoriesModule extends AndroidInjector.Builder<DayDetailsMemoriesFragment> { }
