/*
 * Implements LocationEventMarker with a static LOG_TAG and a lastTimestamp that starts at 0.
 */
package com.google.android.apps.gmm.location.subscribers;

import com.google.common.h.c_2;

public class TimestampedSensor implements LocationEventMarker {
   public static final c_2 LOG_TAG = c_2.a("com/google/android/apps/gmm/location/f/bn");
   public long lastTimestamp = 0L;
}
