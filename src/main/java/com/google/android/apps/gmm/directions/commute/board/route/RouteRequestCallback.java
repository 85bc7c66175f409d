/*
 * Handles a route label's listener callback by logging a UE3 event and asking the directions API
 * for driving directions from the route's start marker to its end marker. The controller attaches
 * one instance per label, holding the route it was built for, and the services come from the
 * controller's public fields.
 */
package com.google.android.apps.gmm.directions.commute.board.route;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.api.DirectionsOptions;
import com.google.android.apps.gmm.directions.api.DirectionsOptionsBuilder;
import com.google.android.apps.gmm.map.camera.BaseListener;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.a.bf;
import com.google.common.c.en;
import com.google.common.logging.aq;
import com.google.maps.entity.travel.mode.TravelMode;

/** Starts a directions request to the route selected by the user. */
final class RouteRequestCallback extends BaseListener {
  private final CommuteBoardController board;
  private final TransitStepModel route;

  RouteRequestCallback(
      CommuteBoardController board,
    TransitStepModel route) {
    this.board = board;
    this.route = route;
  }

  /**
   * The result argument is ignored; every call logs synchronously on the calling thread, unlike
   * the executor-posted impression, then issues a new directions request.
   */
  @Override
  public void accept(Object result) {
    EventLogger eventLogger = board.eventLogger;
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = aq.ahd;
    Ue3LoggingParams params = paramsBuilder.build();
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    eventLogger.logParams(params);
    DirectionsApi directionsService = board.directionsService;
    DirectionsOptionsBuilder optionsBuilder =
        DirectionsOptions.builder()
            .setTravelMode(TravelMode.DRIVE)
            .setStart(route.getStartMarker());
    // A null end marker is left out rather than passed as a waypoint.
    Waypoint endMarker = route.getEndMarker();
    directionsService.getDirections(
        optionsBuilder
            .setWaypoints(endMarker != null ? en.a(endMarker) : en.c())
            .build());
  }
}
