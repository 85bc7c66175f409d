package com.google.android.apps.gmm.mapsactivity.inject;

import com.google.android.apps.gmm.mapsactivity.locationhistory.oobe.TimelineOobeFragment;

import dagger.android.AndroidInjector;

/**
 * Injector builder for the timeline OOBE fragment.
 */
public abstract class OobeModule extends AndroidInjector.Builder<TimelineOobeFragment> { }
