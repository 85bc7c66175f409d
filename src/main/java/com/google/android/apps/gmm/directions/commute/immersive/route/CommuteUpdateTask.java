package com.google.android.apps.gmm.directions.commute.immersive.route;

import com.google.android.apps.gmm.directions.api.DirectionsRequestBuilder2;

/** Handles the current result of a request again, without allowing further rescheduling. */
final class CommuteUpdateTask implements Runnable {
  private final CommuteRouteUpdater controller;
  private final DirectionsRequestBuilder2 request;

  /**
   * Re-handles the request's current response as non-authoritative, which cannot schedule this
   * task again.
   */
  @Override public final void run() {
    controller.handleRouteResult(request, request.build(), false);
  }

  CommuteUpdateTask(CommuteRouteUpdater controllerIn, DirectionsRequestBuilder2 requestIn) {
    controller = controllerIn;
    request = requestIn;
  }
}
