/*
 * Callbacks the controller uses to report a new route request and to request a reload.
 */
package com.google.android.apps.gmm.directions.commute.immersive.impl;

import com.google.au.proto.RouteRequest4;

public interface ImmersiveListener {

  void onRouteRequestChanged(RouteRequest4 routeRequest);

  void refresh();
}
