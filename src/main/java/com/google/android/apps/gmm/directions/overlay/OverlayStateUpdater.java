/*
 * On each accept call, whatever its argument, logs UE3 params built from the callout style's
 * route, then posts a RouteAnchor for that route on the calloutManager's owner bus. Logging comes
 * first, so a null owner throws NullPointerException only after the params were logged. A null
 * eventBus field stops both steps.
 */
package com.google.android.apps.gmm.directions.overlay;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.map.camera.BaseListener;
import com.google.android.apps.gmm.map.polyline.RouteAnchor;
import com.google.android.apps.gmm.map.callout.BasicCalloutStyle;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.Route2;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.maps.routing2.CountKind;
import com.google.maps.routing2.TripInfoProto;

/**
 * Logs an interaction with the route of a {@link BasicCalloutStyle} and passes an event for that
 * route to the {@link EventBus}.
 */
final class OverlayStateUpdater extends BaseListener {

  private final BasicCalloutStyle style;
  private final RouteCalloutManager calloutManager;

  OverlayStateUpdater(RouteCalloutManager calloutManager, BasicCalloutStyle style) {
    this.calloutManager = calloutManager;
    this.style = style;
  }

  @Override
  public void accept(Object object) {
    Route route = style.route;

    // Whether the trip's count kind matches CountKind.TWO.
    boolean isOtherOptionAvailable;
    Route2 route2 = route.details;
    if (route2 != null) {
      isOtherOptionAvailable = Route2.matches(route2.tripInfo.countKind, CountKind.TWO);
    } else {
      isOtherOptionAvailable = false;
    }

    EventLogger eventLogger = calloutManager.eventBus;
    if (eventLogger == null) {
      throw new NullPointerException();
    }
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    TripInfoProto tripInfo = route.details.tripInfo;
    // The server ei and ved values are copied from the trip info unchanged, and only the client
    // leaf event code depends on the count kind check.
    builder.serverEi = tripInfo.serverEi;
    builder.serverVed = tripInfo.serverVed;
    builder.clientLeafVe =
        isOtherOptionAvailable ? EventCode.MATCHING_COUNT_KIND : EventCode.OTHER_COUNT_KIND;
    Ue3LoggingParams params = builder.build();
    if (bf.a(params.serverEi)
        && bf.a(params.serverVed)
        && params.clientLeafVe == null) {
      // Only a message is logged here, and the params are still passed to logParams afterwards.
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    eventLogger.logParams(params);

    EventBus eventBus = calloutManager.owner;
    if (eventBus == null) {
      throw new NullPointerException();
    }
    // A new RouteAnchor is posted on every call, so repeated interactions post repeated events.
    eventBus.post(new RouteAnchor(route));
  }
}
