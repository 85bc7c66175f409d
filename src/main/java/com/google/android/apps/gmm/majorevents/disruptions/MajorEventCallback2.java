/*
 * Callbacks for selecting a major event by virtual id, by event object, or by event with an
 * ExpandModes value.
 */
package com.google.android.apps.gmm.majorevents.disruptions;

import com.google.android.apps.gmm.majorevents.events.MajorEvent;

public interface MajorEventCallback2 {
  void onEventIdSelected(String virtualId);

  void onEventSelected(MajorEvent event);

  void onEventSelectedWithMode(MajorEvent event, int expandMode);
}
