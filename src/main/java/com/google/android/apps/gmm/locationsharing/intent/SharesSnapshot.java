/*
 * Holds one sharing state in final fields set once: start and expiry times in milliseconds, the
 * shared Waypoint, an optional intermediate-destination deadline, and the sharers.
 */
package com.google.android.apps.gmm.locationsharing.intent;

import com.google.android.apps.gmm.locationsharing.model.LocationSharer;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.common.base.Optional;
import com.google.common.c.en;

public final class SharesSnapshot {

  public final long startTimeMillis;

  public final Waypoint location;

  public final long expiryTimeMillis;

  public final Optional<Long> optionalDeadlineMillis;

  public final en<LocationSharer> shares;

  public SharesSnapshot(long startTimeMillis, Waypoint location,
      long expiryTimeMillis, Optional<Long> intermediateDestinationDeadlineMillis,
      en<LocationSharer> shares) {
    this.startTimeMillis = startTimeMillis;
    this.location = location;
    this.expiryTimeMillis = expiryTimeMillis;
    // The constructor's intermediateDestinationDeadlineMillis argument is stored under the name
    // optionalDeadlineMillis.
    this.optionalDeadlineMillis = intermediateDestinationDeadlineMillis;
    this.shares = shares;
  }
}
