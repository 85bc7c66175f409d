/*
 * Reopens the setup from a given step. Unless setup is suppressed or the validator is not ready,
 * it finds the step in the controller's step list and shows that step and every step after it.
 */
package com.google.android.apps.gmm.directions.commute.setup;

import com.google.android.apps.gmm.directions.commute.setup.api.ScheduleSlot;
import com.google.common.c.en;

/** Restarts the setup steps from the given step. */
final class RemoveStopsTask implements Runnable {

  private final CommuteSetupController controller;

  private final ScheduleSlot stop;

  private final String address;

  RemoveStopsTask(CommuteSetupController controller, ScheduleSlot stop, String address) {
    this.controller = controller;
    this.stop = stop;
    this.address = null;
  }

  @Override
  public void run() {
    CommuteSetupController commuteSetupController = controller;
    ScheduleSlot scheduleSlot = stop;
    String str = address;
    if (commuteSetupController.serverParameters.getCommuteSetupParameters().setupSuppressed
        || !commuteSetupController.setupValidator.isReady()) {
      return;
    }
    // A step missing from the list gives -1, and nothing is shown. For example, index 2 of 5 steps
    // shows steps 2 to 4 without progress.
    int indexOf = CommuteSetupController.steps.indexOf(scheduleSlot);
    if (indexOf >= 0) {
      commuteSetupController.showSteps(
          (en) CommuteSetupController.steps.subList(indexOf,
              CommuteSetupController.steps.size()),
          str, false);
    }
  }
}
