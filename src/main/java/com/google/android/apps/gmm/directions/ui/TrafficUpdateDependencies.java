/*
 * Holds eight wrapped dependencies for the traffic update UI, each null-checked once in the
 * constructor. A null argument therefore fails when this holder is built, with its position in the
 * message, rather than later when the dependency is used.
 */
package com.google.android.apps.gmm.directions.ui;

import android.support.v4.app.s;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.android.apps.gmm.directions.avoidance.DirectionsCardFactory;
import com.google.android.apps.gmm.layers.state.LayersController;
import com.google.android.apps.gmm.shared.picture.ResourceDrawableProvider;
import com.google.android.apps.gmm.shared.common.ResourceInflater;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;

/**
 * Holder class for injected dependency providers.
 */
public final class TrafficUpdateDependencies {

  public final f.b.b_2<s> activity;
  public final f.b.b_2<DistanceFormatter> distanceFormatter;
  public final f.b.b_2<OverlayManager> overlayManager;
  public final f.b.b_2<LayersController> layersController;
  public final f.b.b_2<EventLogger> eventLogger;
  public final f.b.b_2<DirectionsCardFactory> cardFactory;
  public final f.b.b_2<ResourceInflater> resourceInflater;
  /**
   * Despite its name, this field holds the ResourceDrawableProvider argument.
   */
  public final f.b.b_2<ResourceDrawableProvider> locationRequest;

  @f.b.a_2
  public TrafficUpdateDependencies(
      f.b.b_2<s> activity,
      f.b.b_2<DistanceFormatter> distanceFormatter,
      f.b.b_2<OverlayManager> overlayManager,
      f.b.b_2<LayersController> layersController,
      f.b.b_2<EventLogger> eventLogger,
      f.b.b_2<DirectionsCardFactory> cardFactory,
      f.b.b_2<ResourceInflater> resourceInflater,
      f.b.b_2<ResourceDrawableProvider> locationRequest) {
    // Indices count from 1 in parameter order. For example, a null eventLogger produces the
    // message ending in index 5.
    this.activity = checkNotNull(activity, 1);
    this.distanceFormatter = checkNotNull(
        distanceFormatter, 2);
    this.overlayManager = checkNotNull(
        overlayManager, 3);
    this.layersController = checkNotNull(
        layersController, 4);
    this.eventLogger = checkNotNull(
        eventLogger, 5);
    this.cardFactory = checkNotNull(
        cardFactory, 6);
    this.resourceInflater = checkNotNull(
        resourceInflater, 7);
    this.locationRequest = checkNotNull(
        locationRequest, 8);
  }

  /** Throws if a factory argument that is not nullable is null. */
  public static <T> T checkNotNull(T arg, int argNumber) {
    // Only the reference passed in is tested; nothing is called on it.
    if (arg == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argNumber);
    }
    // The argument is returned unchanged, so the check can sit inline inside each field
    // assignment.
    return arg;
  }
}
