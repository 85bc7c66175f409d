/*
 * Answers reporting status queries by reading a Play services status object, held in a field
 * shared with subclasses. Paused and recording are true only when their accessor returns exactly
 * 1, so 0 or 2 both give false.
 */
package com.google.android.libraries.gcoreclient.reporting.gms.impl;

import com.google.android.libraries.gcoreclient.common.api.Result;
import com.google.android.libraries.gcoreclient.common.result.StatusResult;
import com.google.android.libraries.gcoreclient.reporting.api.LocationReportingStatusInfo;

abstract class AbstractLocationReportingStatus implements LocationReportingStatusInfo {

  public final com.google.android.gms.location.reporting.c_2 status;

  public AbstractLocationReportingStatus(com.google.android.gms.location.reporting.c_2 status) {
    this.status = status;
  }

  @Override
  public boolean isReportingEnabled() {
    return status.f();
  }

  @Override
  public boolean isPaused() {
    return status.b() == 1;
  }

  @Override
  public boolean isRecording() {
    return status.d() == 1;
  }

  @Override
  public boolean isHistoryEnabled() {
    return status.g();
  }

  @Override
  public boolean isSyncing() {
    return status.h();
  }

  @Override
  public int getStatusCode() {
    return status.i();
  }

  @Override
  public Result getStatusResult() {
    // Wraps the status object's own result in a new StatusResult on every call.
    return new StatusResult(status.a());
  }
}
