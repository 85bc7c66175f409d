/*
 * Read-only view of a tracked trip. It exposes route loading and matching, start and end times,
 * segment and route indexes, the current TripState, and service, recording and sharing states. It
 * also gives the last status event, remaining duration, titles and destination, the last three
 * possibly null.
 */
package com.google.android.apps.gmm.transit.go.trip;

import android.content.Context;

import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;

import javax.annotation.Nullable;

public interface Trip {
  @Nullable
  Route loadRoute(Context context);

  org.b.a.u getStartTime();

  boolean matchesRoute(Route route);

  org.b.a.u getEndTime();

  boolean shouldReplaceRoute(Route route);

  int getSegmentIndex();

  TripState getTripState();

  ServiceState getServiceState();

  String getTitle();

  String getSubtitle();

  @Nullable
  Waypoint getDestination();

  int getRouteIndex();

  RecordingState getRecordingState();

  @Nullable
  String getDescription();

  StatusEvent getLastStatusEvent();

  boolean isActive();

  @Nullable
  org.b.a.n getRemainingDuration();

  boolean isStarted();

  SharingState getSharingState();
}
