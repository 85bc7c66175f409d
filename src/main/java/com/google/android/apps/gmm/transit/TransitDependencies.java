/*
 * Immutable bundle of six collaborators held in public final fields; TransitActivityListener
 * queues work on executor, and ActivityDispatchTask calls schedule on timelineController.
 */
package com.google.android.apps.gmm.transit;

import com.google.android.apps.gmm.mapsactivity.api.MapsActivityManager;
import com.google.android.apps.gmm.mapsactivity.api.TimelineState;
import com.google.android.apps.gmm.place.timeline.api.TimelineConfig;

import java.util.concurrent.Executor;

/**
 * Dependencies for {@link TransitActivityListener}.
 */
public class TransitDependencies {
  public final TimelineState activityRecognizer;
  public final MapsActivityManager activityStore;
  public final TransitDismissTracker timelineManager;
  /**
   * Runs each ActivityDispatchTask that TransitActivityListener queues.
   */
  public final Executor executor;
  public final TransitLogger transitLogger;
  /**
   * Typed as TimelineConfig; this is the object whose schedule method receives the activity
   * instant.
   */
  public final TimelineConfig timelineController;

  /**
   * Takes its arguments in field order and stores them without null checks, unlike the providers
   * in TransitDependenciesFactory.
   */
  public TransitDependencies(TimelineState activityRecognizer,
      MapsActivityManager activityStore, TransitDismissTracker timelineManager, Executor executor,
      TransitLogger transitLogger, TimelineConfig timelineController) {
    this.activityRecognizer = activityRecognizer;
    this.activityStore = activityStore;
    this.timelineManager = timelineManager;
    this.executor = executor;
    this.transitLogger = transitLogger;
    this.timelineController = timelineController;
  }
}
