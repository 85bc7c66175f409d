/*
 * Holds an injected TimelineActionListener; TimelineEventSubscriber uses the holder as its payload
 * and calls onDateSelected on it.
 */
package com.google.android.apps.gmm.mapsactivity.timeline;

import com.google.android.apps.gmm.mapsactivity.api.TimelineActionListener;

import javax.inject.Inject;

public class ActivityDataHolder {

  public final TimelineActionListener activityData;

  @Inject
  public ActivityDataHolder(TimelineActionListener activityData) {
    this.activityData = activityData;
  }
}
