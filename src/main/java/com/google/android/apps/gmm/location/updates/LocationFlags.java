/*
 * Performance-monitored value object with three final flags for location state.
 */
package com.google.android.apps.gmm.location.updates;

import com.google.android.apps.gmm.shared.events.annotation.PerformanceMonitored;

@PerformanceMonitored
public class LocationFlags {
  public final boolean available;
  public final boolean enabled;
  public final boolean hasPermission;

  /**
   * The arguments come in the order enabled, hasPermission, available, which differs from the
   * field order, so check argument positions when calling.
   */
  public LocationFlags(boolean enabled, boolean hasPermission, boolean available) {
    this.enabled = enabled;
    this.hasPermission = hasPermission;
    this.available = available;
  }
}
