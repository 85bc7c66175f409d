/*
 * Stores the providers of a distance formatter and a station info factory, the two values
 * StationLinesHeader's constructor needs besides its context and leg. Both are null-checked at
 * construction with their one-based position.
 */
package com.google.android.apps.gmm.directions.station.departures;

import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;

/**
 * Holds the providers of a distance formatter and a station info factory.
 */
public final class StationLinesModule {
  public final f.b.b_2<DistanceFormatter> distanceFormatterProvider;
  public final f.b.b_2<StationInfoFactory> stationInfoFactoryProvider;

  @f.b.a_2
  public StationLinesModule(f.b.b_2<DistanceFormatter> distanceFormatterProvider,
                            f.b.b_2<StationInfoFactory> stationInfoFactoryProvider) {
    this.distanceFormatterProvider = checkNotNull(distanceFormatterProvider, 1);
    this.stationInfoFactoryProvider = checkNotNull(stationInfoFactoryProvider, 2);
  }

  /**
   * A non-null reference is returned as is; otherwise a NullPointerException naming the argument
   * index is thrown.
   */
  public static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(new StringBuilder(93)
          .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
          .append(argumentIndex).toString());
    }
    return reference;
  }
}
