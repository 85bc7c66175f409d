/*
 * Callback that receives a route model together with its route result and callout manager; the
 * overlay argument may be null.
 */
package com.google.android.apps.gmm.directions.routing2;

import com.google.android.apps.gmm.directions.route.api.RouteModel;
import com.google.android.apps.gmm.directions.overlay.RouteCalloutManager;
import com.google.android.apps.gmm.directions.overlay.RouteOverlay;
import com.google.android.apps.gmm.map.route.RouteResult;

import javax.annotation.Nullable;

public interface DirectionsListener {
  void onRouteUpdate(RouteModel route, RouteResult result, RouteCalloutManager callouts, @Nullable RouteOverlay overlay);
}
