package com.google.android.apps.gmm.transit.notification;

import com.google.common.base.Predicate;
import com.google.maps.routing2.Leg;
import com.google.maps.routing2.TripInfo;

/**
 * A {@link Predicate} that returns true when the trip info of the leg has legs.
 */
final class HasLegsPredicate implements Predicate<Leg> {
  private HasLegsPredicate() {}

  public static final Predicate<Leg> INSTANCE = new HasLegsPredicate();

  @Override
  public boolean apply(Leg leg) {
    TripInfo tripInfo = leg.tripInfo;
    // A null trip info is read as TripInfo.DEFAULT_INSTANCE instead of throwing.
    return (tripInfo == null ? TripInfo.DEFAULT_INSTANCE : tripInfo).legs_.size() > 0;
  }
}
