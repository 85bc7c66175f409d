package com.google.android.apps.gmm.mapsactivity.inject;

import com.google.android.apps.gmm.mapsactivity.locationhistory.segments.adding.SegmentAddingController;

import dagger.android.AndroidInjector;

/**
 * Injector builder for the segment adding component.
 */
public abstract class SegmentsAddingModule extends AndroidInjector.Builder<SegmentAddingController> { }
