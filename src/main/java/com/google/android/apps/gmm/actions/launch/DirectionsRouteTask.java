/*
 * Requests directions from the current location, using the directions controller's current travel
 * mode, a routing preference and an optional waypoint. run reads the travel mode, builds the
 * request, attaches the stored route options for that mode and a logging event, and sends the
 * request through the same controller. All dependencies come from the parent MapActionFactory's
 * lazy providers and context.
 */
package com.google.android.apps.gmm.actions.launch;

import com.google.ag.br;
import com.google.android.apps.gmm.directions.api.DirectionsController;
import com.google.android.apps.gmm.directions.api.DirectionsRequest;
import com.google.android.apps.gmm.directions.departure.DirectionsRequestBuilder;
import com.google.android.apps.gmm.directions.api.RoutingPreference;
import com.google.android.apps.gmm.directions.options.storage.RouteOptionsStore;
import com.google.android.apps.gmm.ai.logging.UeEventBuilder;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.shared.util.proto.ProtoHolder;
import com.google.common.c.en;
import com.google.common.logging.directions.b_2;
import com.google.common.logging.directions.c_2;
import com.google.common.logging.dh;
import com.google.common.logging.y;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.UserActionEventBuilder;
import com.google.maps.proto.directions.travel.TravelMode;
import com.google.mobile.proto.client.RouteRequest;

final class DirectionsRouteTask implements Runnable {

  private final Waypoint routeContext;
  private final RoutingPreference request;
  private final MapActionFactory parent;

  DirectionsRouteTask(MapActionFactory parent, RoutingPreference request, Waypoint routeContext) {
    this.parent = parent;
    this.request = request;
    this.routeContext = routeContext;
  }

  @Override
  public void run() {
    // Get the travel mode
    TravelMode travelMode = parent.directionsProvider.get().getState().getTravelMode();
    DirectionsController directionsProvider = parent.directionsProvider.get();
    DirectionsRequestBuilder options =
        DirectionsRequest.builder()
            .setTravelMode(travelMode)
            .setRoutingPreference(request)
            .setStart(Waypoint.forMyLocation(parent.context))
            .setWaypoints(routeContext != null ? en.a(routeContext) : en.c());
    RouteOptionsStore optionsStore = parent.routeProvider.get();
    // Route options are looked up for the same travel mode set on the request, so the two agree.
    RouteRequest routeRequest =
        optionsStore.buildRequest(
            optionsStore.getOptions(
                travelMode, RouteOptionsStore.PRIMARY_SCOPE, RouteOptionsStore.SECONDARY_SCOPE));
    // If no route request is built, route options are set to null rather than a ProtoHolder
    // wrapping null.
    options = options.setRouteOptions(routeRequest != null ? new ProtoHolder(routeRequest) : null);
    dh elementType = y.a;
    UeEventBuilder eventParams = new UeEventBuilder();
    // When y.a is null, the event is built without a visual element.
    if (elementType != null) {
      // Attach the visual element type to the logged event
      UserActionEventBuilder eventBuilder = eventParams.eventBuilder;
      // The element builder is filled and built first, and its result is stored in the event's
      // visualElement in the same step that updates the event's fieldBits.
      c_2 elementBuilder = (c_2) b_2.a.a(br.e, null);
      int typeNumber = elementType.a();
      elementBuilder.G();
      b_2 element = (b_2) elementBuilder.b_3;
      element.b |= 8;
      element.i = typeNumber;
      eventBuilder.G();
      UserActionEvent event = (UserActionEvent) eventBuilder.b_3;
      event.visualElement = (b_2) elementBuilder.L();
      event.fieldBits |= 0x10;
    }
    // The event is built whether or not a visual element was attached, and a null result passes
    // null logging params.
    UserActionEvent loggedEvent = (UserActionEvent) eventParams.eventBuilder.L();
    directionsProvider.requestDirections(
        options.setLoggingParams(loggedEvent != null ? new ProtoHolder(loggedEvent) : null).build());
  }
}
