/*
 * Starts an asynchronous fetch of commute places for the controller. It marks the controller as
 * loading, then, once the fetch future completes, delivers the result on the fetcher's callback
 * executor to a RouteResultCallback. That callback clears the flag and shows the steps for the
 * given routes.
 */
package com.google.android.apps.gmm.directions.commute.setup;

import com.google.android.apps.gmm.directions.commute.places.CommutePlacesFetcher;
import com.google.android.apps.gmm.directions.commute.places.ResultCallback;
import com.google.common.util.a.cc;

import java.util.List;

/** Loads the commute places and then continues the setup steps. */
final class LoadRoutesTask implements Runnable {

  private final CommuteSetupController controller;

  private final List routes;

  private final boolean showProgress;

  LoadRoutesTask(CommuteSetupController controller, List routes,
      boolean showProgress) {
    this.controller = controller;
    this.routes = routes;
    this.showProgress = showProgress;
  }

  @Override
  public void run() {
    CommuteSetupController commuteSetupController = controller;
    List commuteRoutes = routes;
    boolean progress = showProgress;
    // Set before the fetch starts; RouteResultCallback resets it when the result is delivered.
    commuteSetupController.loadingPlaces = true;
    CommutePlacesFetcher placesFetcher = commuteSetupController.placesFetcher;
    ResultCallback callback = new RouteResultCallback(commuteSetupController,
        commuteRoutes, progress);
    cc future = placesFetcher.fetchCommutePlaces();
    future.a(() -> CommutePlacesFetcher.deliverResult(callback, future),
        placesFetcher.callbackExecutor);
  }
}
