/*
 * Two update speeds, each tied to the matching UpdateFrequency; UPDATE_FREQUENCY_NONE has no
 * speed.
 */
package com.google.android.apps.gmm.location.updates;

public enum LocationUpdateSpeed {
  SLOW(UpdateFrequency.UPDATE_FREQUENCY_SLOW),
  FAST(UpdateFrequency.UPDATE_FREQUENCY_FAST);
  
  public final UpdateFrequency updateFrequency;

  private LocationUpdateSpeed(UpdateFrequency updateFrequency) {
    this.updateFrequency = updateFrequency;
  }
}
