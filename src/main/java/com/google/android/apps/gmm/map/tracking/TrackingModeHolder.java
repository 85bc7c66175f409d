/*
 * Carries one TrackingMode in a final field set only by the constructor, which stores whatever
 * value it is given.
 */
package com.google.android.apps.gmm.map.tracking;

import com.google.android.apps.gmm.shared.events.annotation.PerformanceMonitored;

@PerformanceMonitored
public class TrackingModeHolder {

  public final TrackingMode mode;

  public TrackingModeHolder(TrackingMode mode) {
    this.mode = mode;
  }
}
