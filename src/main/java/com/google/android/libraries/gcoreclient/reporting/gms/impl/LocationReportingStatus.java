/*
 * Adds the background reporting flag to the shared status queries, reading it directly from the
 * wrapped status object.
 */
package com.google.android.libraries.gcoreclient.reporting.gms.impl;

public final class LocationReportingStatus extends AbstractLocationReportingStatus {

  public LocationReportingStatus(com.google.android.gms.location.reporting.c_2 status) {
    super(status);
  }

  @Override
  public boolean isBackgroundEnabled() {
    return status.j();
  }

}
