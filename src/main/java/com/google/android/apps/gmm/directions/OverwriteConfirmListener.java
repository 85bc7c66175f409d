package com.google.android.apps.gmm.directions;

import android.content.DialogInterface;

import com.google.android.apps.gmm.directions.api.RouteSaveRequest;
import com.google.android.apps.gmm.directions.model.RouteDetails;
import com.google.android.apps.gmm.map.routing.trip.Trip;

/**
 * Listener for when the user accepts to overwrite a saved route.
 */
final class OverwriteConfirmListener implements DialogInterface.OnClickListener {
  /**
   * The saved route manager that owns the listener.
   */
  private final SavedRouteManager owner;

  /**
   * The route currently being saved.
   */
  private final RouteDetails routeModel;

  private final Trip routeLocation;

  private final int index;

  private final RouteSaveRequest saveRequest;

  /**
   * Accepting runs the same save as the no-conflict path in SaveRouteCallback. It uses the route,
   * trip, index and request captured when the dialog was shown. Which button was pressed is
   * ignored.
   */
  @Override
  public final void onClick(DialogInterface dialog, int which) {
    this.owner.buildSavedRoute(this.routeModel, this.routeLocation, this.index, this.saveRequest);
  }

  OverwriteConfirmListener(SavedRouteManager owner, RouteDetails routeModel,
      Trip routeLocation, int index, RouteSaveRequest saveRequest) {
    this.owner = owner;
    this.routeModel = routeModel;
    this.routeLocation = routeLocation;
    this.index = index;
    this.saveRequest = saveRequest;
  }
}
