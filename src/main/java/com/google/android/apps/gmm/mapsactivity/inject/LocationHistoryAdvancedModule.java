package com.google.android.apps.gmm.mapsactivity.inject;

import com.google.android.apps.gmm.mapsactivity.locationhistory.suggest.LocationHistorySuggestFragment;

import dagger.android.AndroidInjector;

/**
 * Injector builder for LocationHistorySuggestFragment.
 */
public abstract class LocationHistoryAdvancedModule extends AndroidInjector.Builder<LocationHistorySuggestFragment> { }
