/*
 * Performance-monitored holder that keeps one ConnectivityState in a final field, stored exactly
 * as passed to the constructor.
 */
package com.google.android.apps.gmm.location.updates;

import com.google.android.apps.gmm.shared.events.annotation.PerformanceMonitored;

@PerformanceMonitored
public class LocationDataHolder {
  public final ConnectivityState locationData;

  public LocationDataHolder(ConnectivityState connectivityState) {
    this.locationData = connectivityState;
  }
}
