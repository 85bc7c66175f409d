/*
 * Contract NetworkSnaptileStore uses to read the current version and to switch routing on or off
 * per zoom.
 */
package com.google.android.apps.gmm.routematch;

import java.util.Set;

public interface SnaptileManager {

  public int getVersion();

  public SnaptileRouteStore getRouteStore(int version);

  public Set<Integer> getRouteIds(int startTimeMin, int startTimeSec);

  void setRouteEnabled(int id, boolean enabled);

  void runWhenReady(Runnable runnable);

}
