/*
 * Builds DayShowtimesImpl objects, fetching a ShowtimeItemFactory from the injected provider on
 * each create call.
 */
package com.google.android.apps.gmm.experiences.showtimes.model;

import com.google.maps.rendering.proto.MapEntry;

/**
 * Factory that creates new DayShowtimesImpl instances with MapEntry and ShowtimesPageState as
 * dependencies.
 */
public final class DayShowtimesFactory {

  private final f.b.b_2<ShowtimeItemFactory> itemFactory;

  @f.b.a_2
  public DayShowtimesFactory(
      f.b.b_2<ShowtimeItemFactory> itemFactory
  ) {
    this.itemFactory = checkNotNull(itemFactory, 1);
  }

  public final DayShowtimesImpl create(
      MapEntry mapEntry,
      int numTheatres,
      ShowtimesPageState pageState
  ) {
    // Indexes 1, 3 and 4 label the values being checked; numTheatres is a primitive int and cannot
    // be null, so it has no check.
    return new DayShowtimesImpl(
        checkNotNull(mapEntry, 1),
        numTheatres,
        checkNotNull(pageState, 3),
        checkNotNull(itemFactory.a(), 4));
  }

  /**
   * Throws NullPointerException carrying the argument index; otherwise returns the object
   * unchanged.
   */
  private static <T> T checkNotNull(T object, int argumentIndex) {
    if (object == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + argumentIndex);
    }
    return object;
  }
}
