package com.google.android.apps.gmm.base.placedata;

import com.google.common.c.en;
import com.google.maps.proto.PlaceVisit;
import com.google.maps.proto.UserPresence;

/**
 * Visits to a place and the user's presence there.
 */
public abstract class PlaceVisits {

  /**
   * Package-private, so VisitsWithUserAtThisPlace and other subclasses stay in this package; it
   * rejects null visits.
   */
  PlaceVisits() {}

  /** The user's visits to this place. */
  abstract en<PlaceVisit> getVisits();

  /** The user at this place; may be {@code null}. */
  @f.a.a_2
  abstract UserPresence getUserAtThisPlace();

}
