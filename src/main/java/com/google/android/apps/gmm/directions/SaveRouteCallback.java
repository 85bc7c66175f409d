/*
 * Receives a Boolean result and either saves the route at once through the owner's buildSavedRoute
 * or shows a confirmation dialog first. The dialog's positive button saves the same route, trip,
 * index and request through OverwriteConfirmListener. Its negative button goes to
 * CancelSaveListener and dismissing it goes to SaveCancelListener; both only pass the request on.
 */
package com.google.android.apps.gmm.directions;

import android.app.AlertDialog;

import com.google.android.apps.gmm.directions.api.RouteSaveRequest;
import com.google.android.apps.gmm.directions.model.RouteDetails;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.maps.R;
import com.google.common.a.ca;

/**
 * Asks before overwriting an existing saved route, otherwise saves the route directly.
 */
final class SaveRouteCallback implements ca {
  /**
   * The saved route manager that owns the callback.
   */
  private final SavedRouteManager owner;

  /**
   * The route currently being saved.
   */
  private final RouteDetails routeModel;

  private final Trip routeLocation;

  private final int index;

  private final RouteSaveRequest saveRequest;

  @Override
  public final void a(Object value) {
    // Null or false saves directly, and only true opens the dialog; a non-Boolean value fails the
    // cast.
    if (value == null || !((Boolean) value)) {
      this.owner.buildSavedRoute(this.routeModel, this.routeLocation, this.index, this.saveRequest);
    } else {
      // The dialog is built on the owner's activity as its context.
      new AlertDialog.Builder(this.owner.activity)
          .setTitle(R.string.SAVE_ROUTE_OVERWRITE_TITLE)
          .setMessage(R.string.SAVE_ROUTE_OVERWRITE_MESSAGE)
          .setPositiveButton(R.string.SAVE_ROUTE_OVERWRITE_ACCEPT,
              new OverwriteConfirmListener(this.owner, this.routeModel, this.routeLocation,
                  this.index, this.saveRequest))
          .setNegativeButton(android.R.string.cancel, new CancelSaveListener(this.saveRequest))
          .setOnCancelListener(new SaveCancelListener(this.saveRequest))
          .show();
    }
  }

  SaveRouteCallback(SavedRouteManager owner, RouteDetails routeModel, Trip routeLocation,
      int index, RouteSaveRequest saveRequest) {
    this.owner = owner;
    this.routeModel = routeModel;
    this.routeLocation = routeLocation;
    this.index = index;
    this.saveRequest = saveRequest;
  }
}
