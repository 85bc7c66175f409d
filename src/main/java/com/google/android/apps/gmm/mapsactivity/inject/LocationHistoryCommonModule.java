package com.google.android.apps.gmm.mapsactivity.inject;

import com.google.android.apps.gmm.mapsactivity.locationhistory.common.LocationHistoryAliasFragment;

import dagger.android.AndroidInjector;

/**
 * Injector builder for LocationHistoryAliasFragment.
 */
public abstract class LocationHistoryCommonModule extends AndroidInjector.Builder<LocationHistoryAliasFragment> { }
