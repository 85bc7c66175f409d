/*
 * Carries one CameraBounds value in a public final field.
 */
package com.google.android.apps.gmm.mylocation.events;

import com.google.android.apps.gmm.map.camera2.position.CameraBounds;
import com.google.android.apps.gmm.shared.events.annotation.PerformanceMonitored;

@PerformanceMonitored
public class LatLngEvent {
  /**
   * Set once by the constructor and never reassigned afterwards.
   */
  public final CameraBounds value;

  public LatLngEvent(CameraBounds value) {
    this.value = value;
  }
}
