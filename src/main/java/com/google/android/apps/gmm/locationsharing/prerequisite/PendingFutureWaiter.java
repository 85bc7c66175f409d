/*
 * Runs bk.a on the controller's location reporting future and discards the result. It throws
 * NullPointerException when that future has not been set.
 */
package com.google.android.apps.gmm.locationsharing.prerequisite;

import com.google.common.util.a.bk;
import com.google.common.util.a.cc;

import java.util.concurrent.Future;

final class PendingFutureWaiter implements Runnable {
  private final PrerequisiteController controller;

  PendingFutureWaiter(PrerequisiteController controller) {
    this.controller = controller;
  }

  @Override
  public final void run() {
    cc<com.google.android.gms.location.reporting.c_2> future = controller.locationReportingFuture;
    if (future == null) {
      throw new NullPointerException();
    }
    bk.a((Future) future);
  }
}
