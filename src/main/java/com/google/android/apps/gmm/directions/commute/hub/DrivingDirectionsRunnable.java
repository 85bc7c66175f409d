/*
 * Starts commute immersive driving directions to one destination waypoint, then stores the travel
 * mode and logs a change. createRunnable builds it for every commute travel mode outside the
 * transit ordinals. showPicker carries the caller's replace flag and fragmentManager carries the
 * saved cached value.
 */
package com.google.android.apps.gmm.directions.commute.hub;

import com.google.android.apps.gmm.directions.api.DirectionsMode;
import com.google.android.apps.gmm.directions.api.DirectionsOptions;
import com.google.android.apps.gmm.directions.commute.hub.state.CommuteHubStateBase;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.common.c.en;
import com.google.maps.proto.TravelModeType;
import com.google.maps.proto.directions.mode.TravelMode;

final class DrivingDirectionsRunnable implements Runnable {

  private final CommuteHubController controller;
  private final Waypoint request;
  private final boolean showPicker;
  private final CommuteHubStateBase location;
  private final android.support.v4.app.q fragmentManager;

  @Override
  public final void run() {
    // A null request gives an empty waypoint list rather than a failure, and showPicker only
    // controls whether the current fragment is swapped.
    controller.directionsApi.startDirections(
        DirectionsOptions.defaults()
            .setMode(DirectionsMode.COMMUTE_IMMERSIVE)
            .setTravelMode(TravelMode.DRIVE)
            .setWaypoints(request != null ? en.a(request) : en.c())
            .setSwapWithCurrentFragment(showPicker)
            .build(),
        location,
        fragmentManager);

    // travelModeChanged stores the mode even when it returns false; on true, the log pairs DRIVE
    // with the state's own travel mode, which may differ.
    if (controller.travelModeChanged(location)) {
      CommuteLogger.log(controller.fragment,
          CommuteLogParams.create(TravelModeType.DRIVE, location.getTravelMode()));
    }
  }

  DrivingDirectionsRunnable(CommuteHubController controller, Waypoint request, boolean showPicker,
                            CommuteHubStateBase location, android.support.v4.app.q fragmentManager) {
     this.controller = controller;
     this.request = request;
     this.showPicker = showPicker;
     this.location = location;
     this.fragmentManager = fragmentManager;
   }
}
