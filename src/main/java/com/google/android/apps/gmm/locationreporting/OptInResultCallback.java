/*
 * Result callback for an opt-in call. It completes the future with the result on success, or with
 * null otherwise. It then posts a LocationReportingStub event on the controller's event bus and
 * releases the controller's client.
 */
package com.google.android.apps.gmm.locationreporting;

import com.google.android.apps.gmm.locationreporting2.LocationReportingStub;
import com.google.android.gms.common.api.aa;
import com.google.android.gms.common.api.z;
import com.google.common.util.a.cx;

/**
 * Result callback that completes the future with a successful reporting result and posts an
 * event.
 */
final class OptInResultCallback implements aa {
  private final LocationReportingManager controller;
  private final cx future;

  @Override
  public final void a(z result) {
    LocationReportingManager controller = this.controller;
    cx future = this.future;

    com.google.android.gms.location.reporting.c_2 optInResult =
        (com.google.android.gms.location.reporting.c_2) result;
    // A result counts as a success only if it is non-null and the f value from its a() is at most
    // 0. A failure completes the future with null rather than failing it.
    if (optInResult != null && optInResult.a().f <= 0) {
      future.b(optInResult);
    } else {
      future.b((Object) null);
    }

    // The event and the release happen for every outcome, after the future has been completed.
    controller.eventBus.post(new LocationReportingStub());

    controller.release();
  }

  OptInResultCallback(LocationReportingManager controller, cx future) {
    this.controller = controller;
    this.future = future;
  }
}
