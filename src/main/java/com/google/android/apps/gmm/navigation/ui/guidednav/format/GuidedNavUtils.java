package com.google.android.apps.gmm.navigation.ui.guidednav.format;

import com.google.android.apps.gmm.navigation.service.state.RerouteInfo;
import com.google.android.apps.maps.R;

/** What guidance shows while it has no step to guide along. */
public final class GuidedNavUtils {
  private GuidedNavUtils() {}

  /**
   * Whether a new route is on its way: one is being fetched, or the user has left the route before
   * reaching the destination, which makes navigation fetch one.
   */
  public static boolean isRerouteInProgress(RerouteInfo info) {
    return info.rerouting || (!info.isFollowingRoute && !info.isDestinationReached);
  }

  /**
   * The status text for guidance without a usable step: rerouting while a new route is on its way,
   * else the lost-signal text, since the step no longer holds for the user's position.
   */
  public static int getRerouteStatusRes(RerouteInfo info) {
    return isRerouteInProgress(info) ? R.string.DA_REROUTING : R.string.GPS_SIGNAL_LOST_CALLOUT_TEXT;
  }
}
