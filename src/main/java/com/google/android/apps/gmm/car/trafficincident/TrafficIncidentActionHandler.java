/*
 * Sends the model's refresh and retry actions back to the controller. Refresh sends the incident
 * request again, and awaitIdle drives the controller's UI stack forward.
 */
package com.google.android.apps.gmm.car.trafficincident;

import com.google.android.apps.gmm.car.uikit.ViewStackDrainer;
import com.google.android.apps.gmm.car.uikit.stack.CarUiHelper;
import com.google.android.apps.gmm.car.uikit.stackstate.StackStates;

final class TrafficIncidentActionHandler implements TrafficIncidentActions {

  private final TrafficIncidentController controller;

  @Override
  public final void refresh() {
    controller.requestIncident();
  }

  @Override
  public final void awaitIdle() {
    ViewStackDrainer uiDriver = controller.uiDriver;
    // The depth is raised before the stack is advanced and released after, so the raise and
    // release bracket the whole loop.
    uiDriver.dispatcher.depth++;
    // Keeps popping screens while the stack reports STATE_DONE.
    while (CarUiHelper.advance(uiDriver.stack) == StackStates.STATE_DONE) {
    }
    uiDriver.dispatcher.release();
  }

  TrafficIncidentActionHandler(TrafficIncidentController controller) {
    this.controller = controller;
  }
}
