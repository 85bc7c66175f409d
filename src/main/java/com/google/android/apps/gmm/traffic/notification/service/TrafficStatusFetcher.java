package com.google.android.apps.gmm.traffic.notification.service;

import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.traffic.notification.api.TrafficRpcStatus;
import com.google.common.util.a.cc;

import javax.annotation.Nullable;

/**
 * Provides the ability to fetch the current status for some given location.
 */
interface TrafficStatusFetcher {
  /**
   * Returns a future of the traffic status for the given location.
   */
  cc<TrafficRpcStatus> fetchStatus(@Nullable LocationFix location);
}
