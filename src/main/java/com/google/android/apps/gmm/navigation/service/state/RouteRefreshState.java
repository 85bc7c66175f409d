/*
 * Passes a RouteRequest and a NavigationStep to RouteEventState unchanged. Its only addition is a
 * distinct class, which separates refreshes from RouteRequestState.
 */
package com.google.android.apps.gmm.navigation.service.state;

import com.google.android.apps.gmm.navigation.core.step.NavigationStep;
import com.google.android.apps.gmm.navigation.request.RouteRequest;

public final class RouteRefreshState extends RouteEventState<RouteRequest> {
  public RouteRefreshState(
      RouteRequest refreshNavigationEvent,
      NavigationStep navigationStep) {
    super(refreshNavigationEvent, navigationStep);
  }
}
