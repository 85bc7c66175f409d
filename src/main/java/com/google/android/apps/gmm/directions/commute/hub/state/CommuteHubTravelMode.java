/*
 * Lists the travel modes the commute hub offers, each paired with the log event recorded for it
 * and exposed through the public loggingCode field.
 */
package com.google.android.apps.gmm.directions.commute.hub.state;

import com.google.android.apps.gmm.util.metrics.events.LogEvents;
import com.google.android.apps.gmm.util.metrics.RawLogEvent;

/** Enumeration of the travel modes exposed by the commute hub. */
public enum CommuteHubTravelMode {
  DRIVING(LogEvents.COMMUTE_HUB_DRIVING),
  TRANSIT(LogEvents.COMMUTE_HUB_TRANSIT),
  ZERO_STATE(LogEvents.COMMUTE_HUB_ZERO_STATE);

  public final RawLogEvent loggingCode;

  CommuteHubTravelMode(RawLogEvent loggingCode) {
    this.loggingCode = loggingCode;
  }
}
