/*
 * Declares, without implementation, the screen operations of the in-app commute setup. There are
 * two display entry points, a route shown from a home location and stations shown for a transit
 * trip, and both take FragmentCallbacks. The rest control visibility, loading and error display,
 * state clearing, dismissal and resume handling.
 */
package com.google.android.apps.gmm.directions.commute.setup.api;

import com.google.android.apps.gmm.base.fragments.host.FragmentCallbacks;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.common.c.en;
import com.google.maps.proto.TileDetails;
import javax.annotation.Nullable;

/** Controller for the in-app set up experience. */
public interface SetupScreenController {
  void bind(ScheduleSlot scheduleSlot);

  /**
   * Only homeDetails is marked nullable; leaveTime and the ride flag are passed through as plain
   * values.
   */
  void showRoute(
      LatLng2 home,
      @Nullable TileDetails homeDetails,
      boolean rideConfig,
      int leaveTime,
      FragmentCallbacks callbacks);

  /**
   * Takes the waypoint list as an en collection, together with the transit trip whose stations are
   * shown.
   */
  void showStations(
      en<Waypoint> fixList,
      Trip transitTrip,
      int maxTime,
      int randomValue,
      FragmentCallbacks callbacks);

  void setVisible(boolean visible);

  void dismiss();

  void showLoading();

  void hideLoading();

  void showError();

  void clearState();

  void onResume();

  /** Opens the commute settings screen. */
  void showSettings();
}
