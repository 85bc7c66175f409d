package com.google.android.apps.gmm.mapsactivity.inject;

import com.google.android.apps.gmm.mapsactivity.locationhistory.card.TimelineCardFragment;

import dagger.android.AndroidInjector;

/**
 * Injector builder for TimelineCardFragment.
 */
public abstract class LocationHistoryModule extends AndroidInjector.Builder<TimelineCardFragment> { }
