/*
 * Logs visibility events for a set of loaded routes. When the request, or a default request if
 * none is set, has its counterfactual flag, it first logs one event marked as
 * repressed-counterfactual. That event carries the transit search query and a matching-route
 * element. Every route is then prepared by index, and one event is logged per route, built from
 * its trip info. Params that fail the validity check are reported through Logger.error but are
 * still passed to the event logger.
 */
package com.google.android.apps.gmm.directions.loader;

import com.google.ag.br;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.VisualElementEncoder;
import com.google.android.apps.gmm.map.routing.trip.Route2;
import com.google.android.apps.gmm.map.routing.trip.RouteData;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.au.proto.TransitSearchResult;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.common.logging.VisibilityType;
import com.google.common.logging.directions.RouteStep;
import com.google.common.logging.directions.RouteStepBuilder;
import com.google.maps.routing2.CountKind;
import com.google.maps.routing2.TripInfoProto;
import com.google.maps.transit.request.Request;

/**
 * Logging for directions UE3 events.
 */
public final class DirectionsUe3Logger {
  /**
   * Logs UE3 visibility events for the loaded routes, preceded by a counterfactual event when the
   * request asks for one.
   */
  public static void logRouteVisibility(EventLogger eventLogger, RouteData routeData) {
    // A null request is swapped for the default instance so that reading its counterfactual flag
    // cannot throw.
    Request request = routeData.info.request;
    if (request == null) {
      request = Request.defaultInstance;
    }
    if (request.counterfactual) {
      ParamsBuilder2 builder = Ue3LoggingParams.builder();
      TransitSearchResult searchResult = routeData.routeInfo.transitSearchResult;
      // A missing transit search result falls back to the default instance, so the query is read
      // from that default instead.
      builder.query =
          (searchResult == null ? TransitSearchResult.defaultInstance : searchResult).query;
      int veType = EventCode.MATCHING_ROUTE.number;
      String ve;
      // A zero event number gives an empty VE string; otherwise the number is stored in a
      // RouteStep and the step is encoded.
      if (veType == 0) {
        ve = "";
      } else {
        RouteStepBuilder stepBuilder =
            (RouteStepBuilder) RouteStep.defaultInstance.a(br.e, null);
        stepBuilder.G();
        RouteStep step = (RouteStep) stepBuilder.b_3;
        // The 8 bit in presenceBits is set together with veType in the step.
        step.presenceBits |= 8;
        step.veType = veType;
        ve = VisualElementEncoder.encode((RouteStep) stepBuilder.L());
      }
      builder.ve = ve;
      builder.clientLeafVe = EventCode.MATCHING_ROUTE;
      // This visibility is only added to the counterfactual event; the per-route events below
      // carry none.
      builder.visibilities.add(VisibilityType.VISIBILITY_REPRESSED_COUNTERFACTUAL);
      Ue3LoggingParams params = builder.build();
      // Params without query, VE and event code are reported but still logged.
      if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
        Logger.error("Attempted to build invalid UE3 params.");
      }
      eventLogger.logParams(params);
    }
    // All routes are prepared in a separate pass, so each one is prepared before the next loop
    // reads its tripInfo.
    for (int i = 0; i < routeData.routes.length; i++) {
      routeData.prepareRoute(i);
    }
    Route2[] routes = routeData.routes;
    for (int i = 0; i < routes.length; i++) {
      Route2 route = routes[i];
      ParamsBuilder2 builder = Ue3LoggingParams.builder();
      TripInfoProto tripInfo = route.tripInfo;
      builder.query = tripInfo.query;
      builder.ve = tripInfo.ve;
      // A route whose trip flags include MATCHING is logged as MATCHING_ROUTE, and any other route
      // as OTHER_ROUTE.
      if (Route2.hasFlag(route.tripInfo.flags, CountKind.MATCHING)) {
        builder.clientLeafVe = EventCode.MATCHING_ROUTE;
      } else {
        builder.clientLeafVe = EventCode.OTHER_ROUTE;
      }
      Ue3LoggingParams params = builder.build();
      // This is the same check as for the counterfactual event, applied to each route's params.
      if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
        Logger.error("Attempted to build invalid UE3 params.");
      }
      eventLogger.logParams(params);
    }
  }
}
