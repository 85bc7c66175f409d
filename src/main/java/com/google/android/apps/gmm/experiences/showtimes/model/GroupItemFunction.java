/*
 * Adapts TheatreShowtimesImpl.createItem to the single-argument function a, supplying the page
 * state captured at construction.
 */
package com.google.android.apps.gmm.experiences.showtimes.model;

import com.google.common.a.ao;
import com.google.maps.rendering.proto.VenueInfo;

/**
 * Forwards calls to {@link TheatreShowtimesImpl#createItem(ShowtimesPageState, VenueInfo)}
 * for implementation of {@link TheatreShowtimesImpl#getShowtimesByDate()}.
 */
final class GroupItemFunction implements ao {
  private final ShowtimeFieldFactory fieldFactory;
  private final ShowtimesPageState pageState;

  GroupItemFunction(
      ShowtimeFieldFactory fieldFactory,
      ShowtimesPageState pageState) {
    this.fieldFactory = fieldFactory;
    this.pageState = pageState;
  }

  @Override
  public final Object a(Object venueInfo) {
    // The argument must be a VenueInfo; anything else fails the cast with ClassCastException.
    return TheatreShowtimesImpl.createItem(pageState, (VenueInfo)venueInfo);
  }
}
