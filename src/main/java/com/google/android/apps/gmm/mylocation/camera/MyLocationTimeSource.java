/*
 * An interval whose start is the nav state's timestamp, read at each call, and whose end is always
 * -1; MapSetupRunnable attaches it to the chevron feature.
 */
package com.google.android.apps.gmm.mylocation.camera;

import com.google.android.apps.gmm.map.camera.Interval;
import com.google.android.apps.gmm.vehicle.api.NavState;

final class MyLocationTimeSource implements Interval {

  private final NavState navState;

  @Override
  public final long getStart() {
    return navState.getTimestamp();
  }

  @Override
  public final long getEnd() {
    return -1L;
  }

  MyLocationTimeSource(NavState state) {
    navState = state;
  }
}
