package com.google.android.apps.gmm.directions.commute.schedule;

import com.google.android.apps.gmm.directions.commute.data.schedule.LegFactory;
import f.b.b_2;

/**
 * Hands out the injected parts that a {@link CommuteTrip} is made of; the maker of a trip checks
 * each part with {@link #checkNotNull} before it builds the trip.
 */
public final class TripPartFactory {
  /** The first part, checked to be there; a trip does not keep it. */
  public final b_2<?> firstArgumentProvider;
  public final b_2<CommuteRequestFactory> requestFactoryProvider;
  public final b_2<LegFactory> legFactoryProvider;
  public final b_2<IdSupplier> idSupplierProvider;

  @f.b.a_2
  public TripPartFactory(
      b_2<?> firstArgumentProvider,
      b_2<CommuteRequestFactory> requestFactoryProvider,
      b_2<LegFactory> legFactoryProvider,
      b_2<IdSupplier> idSupplierProvider) {
    this.firstArgumentProvider = checkNotNull(firstArgumentProvider, 1);
    this.requestFactoryProvider = checkNotNull(requestFactoryProvider, 2);
    this.legFactoryProvider = checkNotNull(legFactoryProvider, 3);
    this.idSupplierProvider = checkNotNull(idSupplierProvider, 4);
  }

  /**
   * Returns the argument; throws NullPointerException naming the argument's index when it is null.
   */
  public static <T> T checkNotNull(T argument, int argumentIndex) {
    if (argument == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + argumentIndex);
    }
    return argument;
  }
}
