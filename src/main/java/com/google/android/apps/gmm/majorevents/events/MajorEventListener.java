/*
 * Callback interface with a single notification that the stored events have changed.
 */
package com.google.android.apps.gmm.majorevents.events;

public interface MajorEventListener {
  void onEventsChanged();
}
