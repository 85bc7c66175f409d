/*
 * Builds a TransitTicketItem for one waypoint. The header comes from the waypoint alone, and the
 * item is flagged as my-location when the waypoint's entity type is ENTITY_TYPE_MY_LOCATION. The
 * label, route state and current click runnable are passed through unchanged. UE3 params are
 * assembled from the trip's server experiment id and visual element, and a message is logged when
 * they look invalid, but they are still used.
 */
package com.google.android.apps.gmm.directions.transitdetails.impl;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.directions.routes.state.RouteState;
import com.google.android.apps.gmm.directions.transitdetails.viewmodel.TransitItemViewModel;
import com.google.android.apps.gmm.directions.transitdetails.viewmodel.TransitItemViewModelBuilder;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.base.Strings;
import com.google.common.util.a.cr;
import com.google.maps.routing2.EntityType;
import com.google.maps.routing2.TripInfoProto;

/**
 * Builds the view model for a single ticket item.
 */
public final class TransitTicketBuilder implements TransitItemViewModelBuilder {

  private static final Runnable noOp = cr.a;

  private final TripInfoProto trip;
  private final Waypoint routeStep;

  private final CharSequence label;
  private final RouteState routeState;

  /**
   * Public and mutable; the value is read when createViewModel runs, so reassigning it afterwards
   * does not affect items already built.
   */
  public Runnable onClick = noOp;

  public TransitTicketBuilder(TripInfoProto trip, Waypoint routeStep,
                              CharSequence label,
                              RouteState routeState) {
    this.trip = trip;
    this.routeStep = routeStep;
    this.label = label;
    this.routeState = routeState;
  }

  /**
   * Build the view model.
   */
  @Override
  public TransitItemViewModel createViewModel() {

    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.serverExperimentId = trip.serverExperimentId;
    paramsBuilder.serverVisualElement = trip.serverVisualElement;
    Ue3LoggingParams params = paramsBuilder.build();
    if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }

    // The runnable is passed in the position the item stores as tripLeg, and the route state in
    // the position it stores as onTap.
    return new TransitTicketItem(TransitStepHeader.fromStation(
        this.routeStep),
        routeStep.entityType == EntityType.ENTITY_TYPE_MY_LOCATION,
        label, params, onClick, routeState);
  }
}
