/*
 * Card for a TransitRouteRequest entry. The title names departure or arrival depending on the
 * schedule type read from bitField. The subtitle and the icon are both derived from the transit
 * mode stored in resultCount, which each method resolves on its own.
 */
package com.google.android.apps.gmm.place.personal.cards;

import android.content.Context;

import com.google.android.apps.maps.R;
import com.google.maps.proto.ScheduleTypeFlags;
import com.google.maps.proto.TokenInfo;
import com.google.maps.proto.TransitMode;
import com.google.maps.proto.TransitRouteRequest;
import com.google.maps.proto.TransitStopRef;

final class TransportationCard extends PersonalCard {

  private final TransitRouteRequest transit;

  private final Context context;

  TransportationCard(TransitRouteRequest transit, Context context) {
    this.transit = transit;
    this.context = context;
  }

  @Override
  public final String getTitle() {
    // A schedule number unknown to forNumber gives 0, which is treated as FIRST_VALUE and so
    // yields the departure title built from the destination stop's location.
    int schedule = ScheduleTypeFlags.forNumber(transit.bitField);
    if ((schedule == 0 ? ScheduleTypeFlags.FIRST_VALUE : schedule)
        == ScheduleTypeFlags.FIRST_VALUE) {
      TokenInfo location = (transit.destination == null
          ? TransitStopRef.DEFAULT_INSTANCE
          : transit.destination).location;
      return context.getString(
          R.string.PERSONAL_TRANSPORTATION_ROUTE_DEPARTURE_WHEN,
          (location == null ? TokenInfo.DEFAULT_INSTANCE : location).token);
    }
    // Any other schedule type uses the origin stop's location with the arrival template. A missing
    // stop or location falls back to the default instances.
    TokenInfo location = (transit.origin == null
        ? TransitStopRef.DEFAULT_INSTANCE
        : transit.origin).location;
    return context.getString(
        R.string.PERSONAL_TRANSPORTATION_ROUTE_ARRIVAL_WHEN,
        (location == null ? TokenInfo.DEFAULT_INSTANCE : location).token);
  }

  @Override
  public final @f.a.a_2 String getSubtitle() {
    int mode = TransitMode.forNumber(transit.resultCount);
    if (mode == 0) {
      mode = TransitMode.FIRST_VALUE;
    }
    // The switch works on mode minus one, so for instance mode 2 gives index 1 and the train
    // string. Index values other than 1, 2 and 3 leave the subtitle null.
    int index = mode - 1;
    if (mode == 0) {
      throw null;
    }
    switch (index) {
      case 1:
        return context.getString(R.string.PERSONAL_TRANSPORTATION_ROUTE_MODE_TRAIN);
      case 2:
        return context.getString(R.string.PERSONAL_TRANSPORTATION_ROUTE_MODE_BUS);
      case 3:
        return context.getString(R.string.PERSONAL_TRANSPORTATION_ROUTE_MODE_TAXI);
      default:
        return null;
    }
  }

  @Override
  public final int getIconResId() {
    int mode = TransitMode.forNumber(transit.resultCount);
    if (mode == 0) {
      mode = TransitMode.FIRST_VALUE;
    }
    int iconResId;
    // Icons are chosen by comparing the mode with named constants rather than with the index used
    // for the subtitle. A mode matching none of BUS, TAXI or TRAIN gives 0 as the icon id.
    if (mode == TransitMode.BUS) {
      iconResId = R.drawable.ic_qu_search_result_busstop;
    } else if (mode == TransitMode.TAXI) {
      iconResId = R.drawable.ic_qu_local_taxi;
    } else if (mode == TransitMode.TRAIN) {
      iconResId = R.drawable.ic_qu_transit;
    } else {
      iconResId = 0;
    }
    return iconResId;
  }
}
