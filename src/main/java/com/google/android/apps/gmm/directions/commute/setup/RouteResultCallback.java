/*
 * Receives the loaded commute places, clears the controller's loading flag and shows the setup
 * steps. When places are known, the routes are first filtered by a CommuteTimeSource built from
 * the known slots.
 */
package com.google.android.apps.gmm.directions.commute.setup;

import com.google.android.apps.gmm.directions.commute.places.CommutePlacesResult;
import com.google.android.apps.gmm.directions.commute.places.ResultCallback;
import com.google.android.apps.gmm.directions.commute.setup.api.ScheduleSlot;
import com.google.android.apps.gmm.directions.commute.setup.filter.CommuteTimeSource;

import java.util.List;

/** Callback that continues the setup steps once the commute places are loaded. */
final class RouteResultCallback implements ResultCallback {

  private final CommuteSetupController controller;

  private final List routes;

  private final boolean showProgress;

  RouteResultCallback(CommuteSetupController controller, List routes,
      boolean showProgress) {
    this.controller = controller;
    this.routes = routes;
    this.showProgress = showProgress;
  }

  @Override
  public void onResult(CommutePlacesResult result) {
    CommuteSetupController commuteSetupController = controller;
    List commuteRoutes = routes;
    boolean progress = showProgress;
    // Cleared before branching, so the flag is reset whichever case follows.
    commuteSetupController.loadingPlaces = false;
    // Both places known: filter with HOME and WORK. Only home known: filter with HOME. In every
    // other case, including work known without home, all routes are shown unfiltered.
    if (result.getHomePlace() != null
        && result.getWorkPlace() != null) {
      commuteSetupController.showSteps(
          CommuteSetupController.filterSteps(commuteRoutes,
              new CommuteTimeSource(new ScheduleSlot[] {ScheduleSlot.HOME, ScheduleSlot.WORK})),
          null, progress);
    } else if (result.getHomePlace() != null) {
      commuteSetupController.showSteps(
          CommuteSetupController.filterSteps(commuteRoutes,
              new CommuteTimeSource(new ScheduleSlot[] {ScheduleSlot.HOME})),
          null, progress);
    } else {
      commuteSetupController.showSteps(commuteRoutes, null, progress);
    }
  }
}
