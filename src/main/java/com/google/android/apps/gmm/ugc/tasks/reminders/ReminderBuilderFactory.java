/*
 * Creates a ReminderBuilder for a given SegmentInfo.
 */
package com.google.android.apps.gmm.ugc.tasks.reminders;

import com.google.maps.geo.SegmentInfo;

public interface ReminderBuilderFactory {
  ReminderBuilder newBuilder(SegmentInfo segment);
}
