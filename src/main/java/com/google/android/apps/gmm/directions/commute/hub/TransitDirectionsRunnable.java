/*
 * Starts the transit directions request prepared by createRunnable, then stores the commute travel
 * mode and logs a change. The builder is only built at run time, with the saved cached value
 * passed as fragmentManager.
 */
package com.google.android.apps.gmm.directions.commute.hub;

import com.google.android.apps.gmm.directions.api.DirectionsRequestBuilder;
import com.google.android.apps.gmm.directions.commute.hub.state.CommuteHubStateBase;
import com.google.maps.proto.TravelModeType;

final class TransitDirectionsRunnable implements Runnable {

  private final CommuteHubController controller;

  private final DirectionsRequestBuilder directionsRequest;
  private final android.support.v4.app.q fragmentManager;
  private final CommuteHubStateBase location;

  @Override
  public final void run() {
    controller.directionsApi.startDirections(directionsRequest.build(), fragmentManager);
    // On a reported change, the log pairs TRANSIT with the state's own travel mode.
    if (controller.travelModeChanged(location)) {
      CommuteLogger.log(controller.fragment,
          CommuteLogParams.create(TravelModeType.TRANSIT, location.getTravelMode()));
    }
  }

  TransitDirectionsRunnable(CommuteHubController controller, DirectionsRequestBuilder directionsRequest,
                            android.support.v4.app.q fragmentManager, CommuteHubStateBase location){
    this.controller = controller;
    this.directionsRequest = directionsRequest;
    this.fragmentManager = fragmentManager;
    this.location = location;
  }
}
