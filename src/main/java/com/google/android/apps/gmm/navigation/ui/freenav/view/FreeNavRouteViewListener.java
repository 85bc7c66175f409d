/*
 * The callbacks a free nav route view receives: route and step changes, state updates, start and
 * stop, and requests to recenter. In a step change, only the TransitSession argument may be null.
 * The interface extends NavigationUiComponent2, so implementers also take on that contract.
 */
package com.google.android.apps.gmm.navigation.ui.freenav.view;

import com.google.android.apps.gmm.map.routing.trip.RouteDetails;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.navigation.ui.common.api.NavigationUiComponent2;
import com.google.android.apps.gmm.navigation.ui.freenav.state.FreeNavState;
import com.google.maps.proto.routing.TransitSession;

import javax.annotation.Nullable;

public interface FreeNavRouteViewListener extends NavigationUiComponent2 {

  void onRouteChanged(Waypoint arrivedPoint);

  void onRouteStepChanged(
      Waypoint step,
      RouteDetails path,
      @Nullable TransitSession currentStep);

  void onStateChanged(FreeNavState state);

  void onFreeNavStarted();

  void onFreeNavStopped();

  void onRecenterRequested();
}
