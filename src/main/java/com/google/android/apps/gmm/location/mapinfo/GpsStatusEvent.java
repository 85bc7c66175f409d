/*
 * Carries the highest satellite signal-to-noise ratio from one GPS status callback over the event
 * bus. The replay annotations name its one field "topSnr", written out by getSnrString and rebuilt
 * by the String constructor.
 */
package com.google.android.apps.gmm.location.mapinfo;

import com.google.android.apps.gmm.util.replay.ReplayAnnotation;
import com.google.android.apps.gmm.util.replay.ReplayFieldAnnotation;
import com.google.android.apps.gmm.util.replay.ReplayNameAnnotation;
import com.google.android.apps.gmm.util.replay.ReplayPriority;
import com.google.android.apps.gmm.util.replay.ReplayTypeAnnotation;

/**
 * GpsStatusMonitor->NetworkLocationProvider event, containing the highest SNR seen in the last
 * round of GPS satellite updates.
 */
@ReplayAnnotation(label="snr", priority=ReplayPriority.MEDIUM)
@ReplayTypeAnnotation
public class GpsStatusEvent {

  /**
   * Is -1 when the status callback found no satellites or no status.
   */
  public final float topSnr;

  public GpsStatusEvent(float topSnr) {
    this.topSnr = topSnr;
  }

  /**
   * Float.parseFloat throws NumberFormatException on non-numeric text; "42.5" gives 42.5f.
   */
  public GpsStatusEvent(@ReplayFieldAnnotation(fieldName="topSnr") String topSnr) {
    this.topSnr = Float.parseFloat(topSnr);
  }

  public float getTopSnr() {
    return topSnr;
  }

  @ReplayNameAnnotation(name="topSnr")
  public String getSnrString() {
    return Float.toString(topSnr);
  }

}
