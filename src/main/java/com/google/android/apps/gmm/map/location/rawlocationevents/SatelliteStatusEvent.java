/*
 * Holds one satellite count that cannot change after construction. Its replay annotations give the
 * class the label satellite-status with high priority, and give the constructor parameter and the
 * getter the same name, numUsedInFix.
 */
package com.google.android.apps.gmm.map.location.rawlocationevents;

import com.google.android.apps.gmm.util.replay.ReplayAnnotation;
import com.google.android.apps.gmm.util.replay.ReplayFieldAnnotation;
import com.google.android.apps.gmm.util.replay.ReplayNameAnnotation;
import com.google.android.apps.gmm.util.replay.ReplayPriority;
import com.google.android.apps.gmm.util.replay.ReplayTypeAnnotation;

/** The number of satellites that the device's last GPS fix used. */
@ReplayAnnotation(label = "satellite-status", priority = ReplayPriority.HIGH)
@ReplayTypeAnnotation
public final class SatelliteStatusEvent {
  public final int numUsedInFix;

  public SatelliteStatusEvent(@ReplayFieldAnnotation(fieldName = "numUsedInFix") int numUsedInFix) {
    this.numUsedInFix = numUsedInFix;
  }

  /**
   * This matches the constructor's field annotation name, which ties the getter to that parameter.
   */
  @ReplayNameAnnotation(name = "numUsedInFix")
  public final int getNumUsedInFix() {
    return numUsedInFix;
  }
}
