/*
 * Selects a prepared route item on the car projection with the given option weights, choosing the
 * layout from the request's view mode. It does nothing once the session is destroyed.
 */
package com.google.android.apps.gmm.car.route;

import com.google.android.apps.gmm.car.base.api.CarLayoutConstants;
import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.directions.model2.OptionWeights;
import com.google.android.apps.gmm.externalintent.NavigationRequest;

/** 
 * Shows a route on the car projection.
 */
public final class CarShowRouteTask implements Runnable {
  private final CarSession session;
  private final PlaceListItem routeModel;
  private final NavigationRequest placemark;
  private final OptionWeights routeOptions;

  public CarShowRouteTask(CarSession session, PlaceListItem routeModel,
      NavigationRequest placemark, OptionWeights routeOptions) {
    this.session = session;
    this.routeModel = routeModel;
    this.placemark = placemark;
    this.routeOptions = routeOptions;
  }

  @Override
  public final void run() {
    CarSession session = this.session;
    PlaceListItem routeModel = this.routeModel;
    NavigationRequest placemark = this.placemark;
    OptionWeights routeOptions = this.routeOptions;
    if (!session.destroyed) {
      // BETA is used when the request has no view mode or indoor is disabled in it; only a view
      // mode with indoorEnabled true gives GAMMA.
      session.carMessenger.onWaypointSelected(routeModel, 
          (placemark.viewMode == null || placemark.viewMode.indoorEnabled == false) 
              ? CarLayoutConstants.BETA 
              : CarLayoutConstants.GAMMA, 
          routeOptions, true);
    }
  }
}
