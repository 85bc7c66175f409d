package com.google.android.apps.gmm.mapsactivity.inject;

import com.google.android.apps.gmm.mapsactivity.locationhistory.segments.SegmentsController;

import dagger.android.AndroidInjector;

/**
 * Injector builder for SegmentsController.
 */
public abstract class SegmentsModule extends AndroidInjector.Builder<SegmentsController> { }
