/*
 * Performance-monitored snapshot that carries one ConnectivityState in a final field.
 */
package com.google.android.apps.gmm.location.updates;

import com.google.android.apps.gmm.shared.events.annotation.PerformanceMonitored;

@PerformanceMonitored
public class LocationSnapshot {
  public final ConnectivityState state;

  public LocationSnapshot(ConnectivityState connectivityState) {
    this.state = connectivityState;
  }
}
