/*
 * Mutable holder for an optional result listener and route, with an active flag that starts true.
 */
package com.google.android.apps.gmm.directions.routing2;

import com.google.android.apps.gmm.directions.route.api.RouteModel;

import javax.annotation.Nullable;

final class PendingState {
  @Nullable public RouteResultListener listener;
  @Nullable public RouteModel route;
  public boolean active;

  PendingState() {
    super();
    this.active = true;
  }
}
