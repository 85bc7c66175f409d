package com.google.android.apps.gmm.car.base.api;

import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.directions.model2.OptionWeights;
import com.google.au.proto.TripDetails;
import com.google.common.logging.EventCode;
import com.google.maps.geo.SegmentInfo;
import javax.annotation.Nullable;

/**
 * Callbacks from the car UI for waypoint selection, event logging and segment updates, plus the
 * onStart, onStop, onPause and onResume lifecycle calls.
 */
public interface CarNavigationCallbacks {

  /**
   * Called when a waypoint is selected.
   *
   * @param place the place list item for the selected item.
   * @param desiredStyle desired route style of the request.
   * @param args additional options for the request.
   */
  void onWaypointSelected(PlaceListItem place, int desiredStyle, @Nullable OptionWeights args, boolean withFeedback);

  /**
   * Called when an event is logged.
   *
   * @param name name of the event.
   * @param eventCode event code.
   * @param tripDetails the trip details, may be null.
   */
  void onEventLogged(String name, EventCode eventCode, @Nullable TripDetails tripDetails);

  /**
   * Called when a segment is updated.
   *
   * @param location the location.
   * @param eta the segment info.
   */
  void onSegmentUpdated(String location, SegmentInfo eta);

  /**
   * Reports whether navigation is currently active.
   */
  boolean isNavigating();

  void onStart();

  void onStop();

  void onPause();

  void onResume();
}
