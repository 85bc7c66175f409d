/*
 * Contract for building the route selection screen as a CarListItem shown through a
 * ViewOverlayController. One overload starts from the place data and a route options applier. The
 * other takes a prepared RouteSelectionModel plus SelectionCallbacks, so the caller supplies the
 * selection state and the shown and hidden hooks.
 */
package com.google.android.apps.gmm.car.routeselect;

import com.google.android.apps.gmm.car.routeoptions.state.RouteOptionsApplier;
import com.google.android.apps.gmm.car.routeselect.api.SelectionCallbacks;
import com.google.android.apps.gmm.car.routeselect.model.RouteSelectionModel;
import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.car.uikit.stack.CarListItem;
import com.google.android.apps.gmm.car.uikit.viewtransitioner.ViewOverlayController;

public interface RouteSelectViewFactory{
  public CarListItem createView(
      PlaceListItem data, RouteOptionsApplier routeOptions, ViewOverlayController overlay);

  public CarListItem createView(
      PlaceListItem data,
      RouteSelectionModel selectionModel,
      SelectionCallbacks callbacks,
      ViewOverlayController overlay);
}
