/*
 * Callbacks for dismissing a major event, by instance, by id string, or through a dismissed flag.
 */
package com.google.android.apps.gmm.majorevents.events;

public interface MajorEventActions {
  void dismiss(MajorEvent event);

  void setDismissed(MajorEvent eventId, boolean majorEventObUI);

  void dismissById(String eventId);
}
