/*
 * Handles deselecting a vehicle id. It acts only when the id names the route of the currently
 * selected tracker. In that case it logs a deselect UE3 event through the tracker's event logger
 * and then runs that route's click action, if there is one.
 */
package com.google.android.apps.gmm.directions.vehicle;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.a.bf;

/**
 * Task that logs a deselect event for the selected vehicle and runs its click action.
 */
final class VehicleDeselectTask implements Runnable {
  private final VehicleTracker2 tracker;
  private final String vehicleId;

  VehicleDeselectTask(VehicleTracker2 tracker, String vehicleId) {
    this.tracker = tracker;
    this.vehicleId = vehicleId;
  }

  @SuppressWarnings("ConstantConditions")
  @Override
  public final void run() {

    VehicleTracker2 tracker = this.tracker;
    String vehicleId = this.vehicleId;

    tracker.contextProvider.check();


    String deselectedVehicleId =
        tracker.selectedTracker == null ? null : tracker.selectedTracker.transitRoute.getName();
    // vehicleId.equals(null) is false, so when nothing is selected the task returns here and never
    // reaches the selectedTracker dereference below.
    boolean onClickCallback = vehicleId.equals(deselectedVehicleId);

    if (!onClickCallback) {
      return;
    }

    // Log the deselect event.
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = tracker.eventSource.deselectEventCode();
    Ue3LoggingParams params = paramsBuilder.build();
    // This only reports params that lack all three identifiers; the event is still logged either
    // way.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    tracker.eventLogger.log(params);

    Runnable onClick = tracker.selectedTracker.transitRoute.getOnClick();
    if (onClick == null) {
      return;
    }

    onClick.run();
  }
}
