/*
 * Handles a tapped row in free navigation. The row id may select a stopwatch metric, which is
 * passed to CarTimerUtil.finishExcept with the controller's performance tracker. The row's route
 * summary is then handed to the controller to request a route.
 */
package com.google.android.apps.gmm.car.navigation.freenav;

import com.google.android.apps.gmm.car.destinations.impl.RowActionListener;
import com.google.android.apps.gmm.car.logging.CarTimerUtil;
import com.google.android.apps.gmm.navigation.ui.common.routesummary.RouteSummary;
import com.google.android.apps.gmm.util.metrics.CarActivityMetrics;
import com.google.android.apps.gmm.util.metrics.StopwatchLogEvent;

final class FreeNavButtonListener implements RowActionListener {
  private final FreeNavController controller;

  FreeNavButtonListener(FreeNavController controller) {
    this.controller = controller;
  }

  @Override
  public void onRowAction(RouteSummary routeSummary, int rowId) {
    FreeNavController controller = this.controller;
    StopwatchLogEvent stopwatchLog;
    // Four row ids map to a category stopwatch metric, and any other id leaves the metric null.
    switch (rowId) {
      case 61953:
        stopwatchLog = CarActivityMetrics.carActivityCreationToCategoryRestaurantSelectedTime;
        break;

      case 61954:
        stopwatchLog = CarActivityMetrics.carActivityCreationToCategoryCafeSelectedTime;
        break;

      case 61956:
        stopwatchLog = CarActivityMetrics.carActivityCreationToCategoryGasStationSelectedTime;
        break;

      case 61959:
        stopwatchLog = CarActivityMetrics.carActivityCreationToCategoryGrocerySelectedTime;
        break;

      default:
        stopwatchLog = null;
    }

    if (stopwatchLog != null) {
      CarTimerUtil.finishExcept(controller.performanceTracker, stopwatchLog);
    }
    // Runs for every row id, so an unmatched id still requests a route, just without timing.
    controller.requestRoute(routeSummary);
  }
}
