/*
 * Runnable that, each time it runs, logs that the batching threshold was reached and then makes
 * the request manager flush its pending batch.
 */
package com.google.android.apps.gmm.passiveassist;

import com.google.android.apps.gmm.shared.util.Logger;

final class BatchThresholdTask implements Runnable {
  private final PassiveAssistRequestManager controller;

  BatchThresholdTask(PassiveAssistRequestManager controller) {
    this.controller = controller;
  }

  @Override
  public final void run() {
    PassiveAssistRequestManager requestManager = this.controller;
    Logger.logMessage("Passive Assist request batching threshold reached.");
    requestManager.flushBatch();
  }
}
