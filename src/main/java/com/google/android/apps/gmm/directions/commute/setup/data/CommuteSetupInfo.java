package com.google.android.apps.gmm.directions.commute.setup.data;

import com.google.ag.q;
import com.google.common.c.en;
import javax.annotation.Nullable;

/**
 * Travel mode, route token and stations of a commute.
 */
public abstract class CommuteSetupInfo {
  public abstract TravelMode getType();

  @Nullable
  public abstract q getRouteToken();

  public abstract en<StationBase> getStations();
}
