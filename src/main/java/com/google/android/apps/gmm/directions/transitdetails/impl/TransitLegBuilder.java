/*
 * Builds a single TransitLegItem from a trip. Only the first leg is used, and a message is logged
 * when there are more. Within that leg, the last step decides the header. UE3 logging params come
 * from the trip's server experiment id and visual element; a message is logged when server ei,
 * server ved and client leaf VE are all empty, but the params are still used. The fare holder,
 * route state and click runnable are passed to the item unchanged.
 */
package com.google.android.apps.gmm.directions.transitdetails.impl;

import android.content.Context;

import com.google.ag.ce;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.directions.routes.state.RouteState;
import com.google.android.apps.gmm.directions.transitdetails.impl.stops.StopSpans;
import com.google.android.apps.gmm.directions.transitdetails.viewmodel.TransitItemViewModel;
import com.google.android.apps.gmm.directions.transitdetails.viewmodel.TransitItemViewModelBuilder;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.base.Strings;
import com.google.maps.api.common.types.TravelMode;
import com.google.maps.routing2.Address2;
import com.google.maps.routing2.RouteDetails;
import com.google.maps.routing2.TransitRouteDetails;
import com.google.maps.api.directions.TransitStopSpan;
import com.google.maps.routing2.TripInfoProto;
import com.google.maps.routing2.TripLeg;
import com.google.maps.routing2.TripStep;

import javax.annotation.Nullable;

/**
 * Builds the view model for the last step of the first leg of a trip.
 */
public final class TransitLegBuilder implements TransitItemViewModelBuilder {

  private final TripInfoProto trip;
  private final Waypoint stepModel;
  private final FareTextHolder fareHolder;
  private final RouteState routeState;
  private final Context context;
  private final Runnable onClick;

  public TransitLegBuilder(TripInfoProto trip, Waypoint stepModel,
                           FareTextHolder fareHolder,
                           RouteState routeState,
                           Context context,
                           Runnable onClick) {
    this.trip = trip;
    this.stepModel = stepModel;
    this.fareHolder = fareHolder;
    this.routeState = routeState;
    this.context = context;
    this.onClick = onClick;
  }

  /**
   * Build the view model.
   */
  @Override
  public TransitItemViewModel createViewModel() {

    cachedItem = null; // Reset this

    if (trip.legs.size() > 1) {
      Logger.logMessage("Transit trip with more than one path is not supported, using the first leg.");
    }

    // Requires at least one leg, and that leg must have at least one step; the step used is the
    // one at index size() - 1.
    TripLeg tripLeg = trip.legs.get(0);

    TripStep rideStep = tripLeg.steps.get(
        tripLeg.steps.size() - 1);
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.serverExperimentId = trip.serverExperimentId;
    paramsBuilder.serverVisualElement = trip.serverVisualElement;
    Ue3LoggingParams params = paramsBuilder.build();
    if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }

    // A null details falls back to the default RouteDetails. A travel mode number that forNumber
    // cannot map gives null, which is treated as DRIVE, so for example an unknown mode takes the
    // station-only header path below.
    TravelMode travelMode = TravelMode.forNumber((rideStep.details == null
        ? RouteDetails.DEFAULT_INSTANCE
        : rideStep.details).travelMode);
    if ((travelMode == null ? TravelMode.DRIVE : travelMode) == TravelMode.TRANSIT) {
      // A null transitDetails falls back to its default instance, and a null primaryStop falls
      // back to the default Address2 in the header call.
      TransitRouteDetails transitDetails = rideStep.transitDetails == null
          ? TransitRouteDetails.DEFAULT_INSTANCE
          : rideStep.transitDetails;
      ce<TransitStopSpan> stopSpans = transitDetails.stopSpans;
      // The stop span at index size() - 1 is passed to StopSpans.validate before the header is
      // built.
      StopSpans.validate(stopSpans.get(stopSpans.size() - 1));
      return new TransitLegItem(
          TransitStepHeader.fromStepOrStation(context.getResources(),
              transitDetails.primaryStop == null
                  ? Address2.DEFAULT_INSTANCE
                  : transitDetails.primaryStop,
              false,
              this.stepModel, null, null),
          fareHolder, params, routeState, onClick);
    }
    // Any mode other than TRANSIT gets a header built from the waypoint alone.
    return new TransitLegItem(TransitStepHeader.
        fromStation(stepModel),
        fareHolder, params, routeState, onClick);
  }

  @Nullable
  private LegItemState cachedItem;
}
