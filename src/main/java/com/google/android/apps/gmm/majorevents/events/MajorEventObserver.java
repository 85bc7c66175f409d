/*
 * Callback interface told when an event starts and when it ends.
 */
package com.google.android.apps.gmm.majorevents.events;

public interface MajorEventObserver {
  void onEventEnd();

  void onEventStart();
}
