package com.google.android.apps.gmm.mapsactivity.inject;

import com.google.android.apps.gmm.mapsactivity.locationhistory.settings.DeleteHistoryRangeDialogFragment;

import dagger.android.AndroidInjector;

/**
 * Injector builder for DeleteHistoryRangeDialogFragment.
 */
public abstract class LocationHistoryRoutingModule extends AndroidInjector.Builder<DeleteHistoryRangeDialogFragment> { }
