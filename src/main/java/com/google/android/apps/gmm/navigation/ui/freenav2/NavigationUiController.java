package com.google.android.apps.gmm.navigation.ui.freenav2;

import com.google.android.apps.gmm.directions.api.DirectionsSpec;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.navigation.ui.common.routesummary.RouteSummary;
import com.google.android.libraries.curvular.dh;
import com.google.maps.entity.geo.directions.TravelMode;
import common.nullness.Nullable;

/**
 * Controller for navigation user interface components.
 */
public interface NavigationUiController {

  /**
   * Starts navigation.
   */
  void start(DirectionsSpec directionsSpec, NavigationEntryPoint entryPoint);

  /**
   * Starts navigation.
   */
  void start(Trip trip, int legIndex, NavigationEntryPoint entryPoint);

  /**
   * Sets the stored free navigation state.
   */
  void setCallout(CalloutUi calloutUi);

  /**
   * Shows the given route summary.
   */
  void showRouteSummary(RouteSummary summary);

  /**
   * Creates a new view containing the navigation controls.
   */
  NavigationView createView(dh binder);

  /**
   * Navigation state is queried apart from UI state; isShowing covers only the UI.
   */
  boolean isNavigating();

  /**
   * stop and dismiss are separate operations; calling one does not imply the other here.
   */
  void stop();

  void dismiss();

  boolean isShowing();

  /**
   * The callout and its details have separate visibility queries, matching the two flags in
   * CalloutVisibility.
   */
  boolean isCalloutShowing();

  boolean isDetailsShowing();

  boolean isExpanded();

  /**
   * Returns the travel mode, or null if there is none.
   */
  @Nullable
  TravelMode getTravelMode();
}
