/*
 * Refreshes the owning TimelineController's store after the server reports a delete result; a
 * delete error is received but causes no action.
 */
package com.google.android.apps.gmm.mapsactivity.data;

import com.google.android.apps.gmm.mapsactivity.api.ServerUpdateListener;
import com.google.au.proto.RouteStep2;
import com.google.au.proto.Waypoint5;

final class ServerStatusListener implements ServerUpdateListener {

  private final TimelineController owner;

  ServerStatusListener(TimelineController timelineController) {
    owner = timelineController;
  }

  @Override
  public final void showDeleteResult(RouteStep2 routeStep2, Waypoint5 waypoint5) {
    // The step and waypoint passed in are not read; the store reloads everything instead.
    owner.store.refresh();
  }

  @Override
  public final void showDeleteError() {
  }
}
