/*
 * Passes a RouteRequest and a NavigationStep straight to RouteEventState. It has the same shape as
 * RouteRefreshState and differs only by class.
 */
package com.google.android.apps.gmm.navigation.service.state;

import com.google.android.apps.gmm.navigation.core.step.NavigationStep;
import com.google.android.apps.gmm.navigation.request.RouteRequest;

public final class RouteRequestState extends RouteEventState<RouteRequest> {
  public RouteRequestState(
      RouteRequest request, NavigationStep step) {
    super(request, step);
  }
}
