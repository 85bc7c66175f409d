/*
 * Groups a session with its routes and time indices. Equality and hashing use only the session, so
 * two details with equal sessions but different routes are equal.
 */
package com.google.android.apps.gmm.locationsharing.model;

import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.TimeIndex;
import com.google.common.a.cu;
import com.google.common.a.cv;
import com.google.maps.proto.Session;

/**
 * Markers for a share, identified by their session.
 */
public final class SharingDetails {

  public final Session session;

  public final cu<Route> routes;

  public final cu<TimeIndex> timeIndex;

  public SharingDetails(
      final Session session,
      final cu<Route> routes,
      final cu<TimeIndex> timeIndex
  ) {
    // The session is stored without a null check; equals and hashCode dereference it, so it must
    // be non-null.
    this.session = session;
    this.routes = cv.a(routes);
    this.timeIndex = cv.a(timeIndex);
  }

  // Equality and hash depend only on the session.
  @Override
  public boolean equals(@f.a.a_2 final Object that) {
    if (that instanceof SharingDetails) {
      return session.equals(((SharingDetails) that).session);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return session.hashCode();
  }
}
