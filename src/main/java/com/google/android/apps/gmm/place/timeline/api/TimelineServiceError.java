package com.google.android.apps.gmm.place.timeline.api;

/**
 * Why the connection to the timeline service failed.
 */
public enum TimelineServiceError {
  BIND_SERVICE_FAILED,
  SERVICE_DISCONNECTED,
  BINDING_DIED
}
