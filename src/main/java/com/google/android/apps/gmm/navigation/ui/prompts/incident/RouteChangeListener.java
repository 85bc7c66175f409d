/*
 * Forwards the route choice made through the prompt's button to the prompt's
 * FreeNavRouteViewListener: the destination, the route list and an incident. It then runs the
 * state's completion callback when one is present.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.incident;

import static com.google.common.base.Preconditions.checkNotNull;

import com.google.android.apps.gmm.map.model.route.DataSource;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.RouteDetails;
import com.google.android.apps.gmm.navigation.service.state.NavState;
import com.google.android.apps.gmm.navigation.service.state.RouteData;
import com.google.android.apps.gmm.navigation.service.state.TriggerSource;
import com.google.maps.protos.directions.TrafficIncident;

/** Passes the destination, the routes and the incident to the prompt's host. */
final class RouteChangeListener implements DismissListener {

  /**
   * The prompt this listener belongs to; its own host field is the listener that receives the
   * route.
   */
  private final RouteAvoidancePrompt host;

  RouteChangeListener(RouteAvoidancePrompt prompt) {
    this.host = prompt;
  }

  @Override
  public final void onRouteUpdated(boolean isNewRoute) {
    // A null route data throws NullPointerException before anything is forwarded.
    checkNotNull(host.state.routeData);
    RouteData routeData = host.state.routeData;
    checkNotNull(routeData);
    TrafficIncident incident = routeData.incident();
    RouteDetails routes = host.state.routeData.routeList();
    if (incident == null) {
      // Without an incident, online explicit triggers use the selected route's incident.
      if (host.getRouteState().navigationStep.route.dataSource == DataSource.ONLINE
          && host.state.triggerSource == TriggerSource.EXPLICIT) {
        // Uses the incident of the currently selected route, which may itself be null.
        int selectedIndex = routes.getSelectedIndex();
        incident = ((Route) routes.getRoutes().get(selectedIndex)).incident;
      }
    }
    // The destination comes from getRouteState, so a routeState set on the prompt takes priority.
    host.host.onRouteStepChanged(host.getRouteState().destination, routes, incident);

    NavState state = host.state;
    // The callback runs only after the host has been told about the route.
    if (state.completionCallback.a()) {
      state.completionCallback.b().onComplete();
    }
  }
}
