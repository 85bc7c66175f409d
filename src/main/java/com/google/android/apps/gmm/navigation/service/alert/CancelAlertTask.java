/*
 * Reports to the given AlertEndListener that its alert ended with reason CANCELLED, so the
 * cancellation is delivered on whatever thread runs this task.
 */
package com.google.android.apps.gmm.navigation.service.alert;

import com.google.android.apps.gmm.navigation.service.alert.api.AlertEndListener;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertEndReason;

/**
 * Task for cancelling an ongoing alert.
 */
final class CancelAlertTask implements Runnable {

  private final AlertEndListener callback;

  /**
   * Creates a new CancelAlertTask.
   */
  CancelAlertTask(AlertEndListener callback) {
    this.callback = callback;
  }

  @Override
  public void run() {
    callback.onAlertEnded(AlertEndReason.CANCELLED);
  }
}
