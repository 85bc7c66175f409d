/*
 * Creates a TimelineCall for a request; TimelineTaskCreator implements it.
 */
package com.google.android.apps.gmm.place.timeline.service;

public interface TimelineTaskFactory {
  TimelineCall createTask(TimelineRequest request);
}
