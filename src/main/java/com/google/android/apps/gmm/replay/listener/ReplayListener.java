package com.google.android.apps.gmm.replay.listener;

import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.routing.trip.Route;

import javax.annotation.Nullable;

/**
 * A callback for use with the replay module.
 */
public interface ReplayListener {

  void onReplayStart();

  /**
   * latLng may be null, so implementations must accept a waypoint without a position.
   */
  void onReplayWaypoint(@Nullable LatLng2 latLng);

  /**
   * Replays driving along the given route.
   */
  void onRouteSegment(
      Route route,
      float metersPerSec,
      double distanceMeters,
      float carRangeKm);

  /**
   * Called with the message carried by a replay request.
   */
  void onReplayMessage(String message);
}
