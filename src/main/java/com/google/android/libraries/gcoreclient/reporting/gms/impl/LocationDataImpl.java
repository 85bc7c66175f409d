/*
 * Presents a Play services upload result as LocationData. getResult wraps its status in a new
 * StatusResult on each call, and toString delegates to the wrapped object.
 */
package com.google.android.libraries.gcoreclient.reporting.gms.impl;

import com.google.android.libraries.gcoreclient.common.api.Result;
import com.google.android.libraries.gcoreclient.common.result.StatusResult;
import com.google.android.libraries.gcoreclient.reporting.api.LocationData;

public final class LocationDataImpl implements LocationData {

  private final com.google.android.gms.location.reporting.d_2 location;

  public LocationDataImpl(com.google.android.gms.location.reporting.d_2 location) {
    this.location = location;
  }

  @Override
  public Result getResult() {
    return new StatusResult(location.a());
  }

  @Override
  public String toString() {
    return location.toString();
  }

}
