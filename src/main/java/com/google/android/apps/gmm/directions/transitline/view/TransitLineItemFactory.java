/*
 * Holds five injected providers for building transit line items and rejects a null provider when
 * it is constructed.
 */
package com.google.android.apps.gmm.directions.transitline.view;

import android.app.Activity;

import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.station.departures.DirectionsStationPicker;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.android.libraries.time.Clock;

import javax.inject.Inject;
import javax.inject.Provider;

public final class TransitLineItemFactory {

  public final Provider<Activity> activity;
  public final Provider<Clock> clock;
  public final Provider<DirectionsStationPicker> stationModel;
  public final Provider<DirectionsApi> directionsApi;
  public final Provider<DistanceFormatter> executor;

  @Inject
  public TransitLineItemFactory(Provider<Activity> activity,
      Provider<Clock> clock, Provider<DirectionsStationPicker> stationModel,
      Provider<DirectionsApi> directionsApi,
      Provider<DistanceFormatter> executor) {
    // Indices 1 to 5 follow the constructor's parameter order, so the exception message names the
    // position of the null argument.
    this.activity = checkNotNull(activity, 1);
    this.clock = checkNotNull(clock, 2);
    this.stationModel = checkNotNull(stationModel, 3);
    this.directionsApi = checkNotNull(directionsApi, 4);
    this.executor = checkNotNull(executor, 5);
  }

  /**
   * Returns the reference unchanged so that it can be assigned inline. A null reference throws
   * NullPointerException, for example with index 3 when stationModel is null.
   */
  static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      // 93 is only the builder's starting capacity; the message grows past it as needed.
      throw new NullPointerException(new StringBuilder(93)
          .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
          .append(argumentIndex).toString());
    }
    return reference;
  }
}
