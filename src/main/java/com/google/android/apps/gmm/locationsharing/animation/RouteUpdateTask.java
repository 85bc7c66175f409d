/*
 * Applies the controller's current route on the UI thread. A null route clears the directions
 * controller and removes the directions and traffic overlays. Otherwise the traffic overlay is
 * refreshed if the map's traffic setting changed, and a non-interactive route model is requested
 * with the controller's listener.
 */
package com.google.android.apps.gmm.locationsharing.animation;

import com.google.android.apps.gmm.directions.request.model.RouteModel;
import com.google.android.apps.gmm.directions.request.model.RouteModelBuilder;
import com.google.android.apps.gmm.directions.overlay.RouteCalloutManager;
import com.google.android.apps.gmm.directions.overlay.RouteOverlay;
import com.google.android.apps.gmm.map.route.VehicleStyleSelector;
import com.google.android.apps.gmm.map.callout.RouteDisplayMode;
import com.google.android.apps.gmm.map.routing.trip.RouteDetails;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.a.cy;

final class RouteUpdateTask implements Runnable {
    private final DirectionsRouteController controller;

    RouteUpdateTask(DirectionsRouteController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        // Must run on the UI thread, because the controller's overlay fields are read and written
        // here without the lock.
        ThreadType.UI_THREAD.enforce(true);
        RouteState routeState;
        // Only reading the route is locked; the rest works on the copied value, and each later
        // change posts another run.
        synchronized (this.controller.lock) {
            routeState = this.controller.route;
        }

        if (routeState == null) {
            this.controller.directionsController.get().clearRoute();

            RouteCalloutManager directionsRoute = this.controller.directionsRoute;
            if (directionsRoute != null) {
                this.controller.mapController.mapRendererProvider.get().getOverlayManager().removeOverlay(directionsRoute);
                this.controller.directionsRoute = null;
            }
            RouteOverlay trafficRoute = this.controller.trafficRoute;
            if (trafficRoute != null) {
                this.controller.mapController.mapRendererProvider.get().getOverlayManager().removeOverlay(trafficRoute);
                this.controller.trafficRoute = null;
            }
        } else {
            RouteOverlay trafficRoute = this.controller.trafficRoute;
            if (trafficRoute != null) {
                boolean trafficEnabled = this.controller.mapController.mapState.trafficEnabled;
                // The overlays are rebuilt and added again only when the highlight flag differs
                // from the map's traffic setting.
                if (trafficEnabled != trafficRoute.highlighted) {
                    trafficRoute.highlighted = trafficEnabled;
                    trafficRoute.overlays = trafficRoute.buildOverlays();
                    trafficRoute.addOverlays();
                }
            }

            // ETA callouts are shown only when the route state asks for them; compact is off, and
            // overview follows the route state.
            RouteModelBuilder setCompact = RouteModel.newBuilder().setDetails(RouteDetails.of(routeState.getRouteDescription())).setStyleSelector(VehicleStyleSelector.INSTANCE).setInteractive(false).setDisplayMode(new cy(routeState.getShowEtaOnRoute() ? RouteDisplayMode.SHOW_ALL : RouteDisplayMode.SHOW_NONE)).setCompact(false);
            setCompact.setOverview(routeState.getUseRouteOverviewConfigSet());
            RouteModel build = setCompact.build();
            this.controller.directionsController.get().requestRoute(build, false, this.controller.directionsListener);
        }
    }
}
