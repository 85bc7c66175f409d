package com.google.android.apps.gmm.transit.notification;

import com.google.android.apps.gmm.map.decoration.IconMapper;
import com.google.common.base.Function;
import com.google.maps.routing2.Leg;
import com.google.maps.routing2.TripInfo;

/**
 * A {@link Function} that maps a {@code Leg} to the icon id of
 * the first leg of its trip info.
 */
final class FirstLegFunction implements Function<Leg, String> {
  private FirstLegFunction() {}

  public static final Function<Leg, String> INSTANCE = new FirstLegFunction();

  @Override
  public String apply(Leg leg) {
    TripInfo tripInfo = leg.tripInfo;
    // Precondition: the trip info has at least one leg, as HasLegsPredicate checks, or get(0)
    // throws. Null trip info falls back to the default instance.
    return IconMapper.toIconId(
        (tripInfo == null ? TripInfo.DEFAULT_INSTANCE : tripInfo).legs.get(0).iconId);
  }
}
