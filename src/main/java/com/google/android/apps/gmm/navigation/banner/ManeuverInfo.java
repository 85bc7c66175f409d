/*
 * Carries a non-null route step, a long-distance flag and an int; BannerFactory passes the pixel
 * icon size as that int.
 */
package com.google.android.apps.gmm.navigation.banner;

import com.google.android.apps.gmm.map.routing.trip.RouteStep;

public final class ManeuverInfo {
  public final int laneCount;
  public final RouteStep step;
  public final boolean isLongDistance;

  ManeuverInfo(RouteStep step, boolean isLongDistance, int laneCount) {
    if (step == null) {
      throw new NullPointerException();
    }
    this.step = step;
    this.isLongDistance = isLongDistance;
    this.laneCount = laneCount;
  }
}
