/*
 * Builds StationDeparture objects. Each call pulls fresh collaborators from the injected providers
 * and passes the caller's values through. Required values are checked against null, and a failure
 * reports the argument's position. The positions count the five providers as 1 to 5, then the
 * method's own parameters from 6 upward, matching their order in the StationDeparture constructor.
 */
package com.google.android.apps.gmm.directions.station.departures;

import android.app.Application;

import com.google.android.apps.gmm.directions.model.DirectionsInfoModel;
import com.google.android.apps.gmm.directions.views.DepartureViewParams;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.libraries.time.Clock;
import com.google.au.proto.TransitStopDetails;
import com.google.maps.proto.CoordinatePair;
import com.google.maps.proto.ItineraryStep;
import com.google.maps.proto.TransitDuration;
import com.google.maps.proto.TransitMode;

import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

public final class TransitItemFactory {
  private final Provider<Application> applicationProvider;
  private final Provider<ServerParameters> netConfigProvider;
  private final Provider<Clock> resourcesProvider;
  private final Provider<DepartureViewParams> viewsProvider;
  private final Provider<StationCardFactory> viewModelProvider;

  @Inject
  public TransitItemFactory(Provider<Application> applicationProvider,
      Provider<ServerParameters> netConfigProvider,
      Provider<Clock> resourcesProvider,
      Provider<DepartureViewParams> viewsProvider,
      Provider<StationCardFactory> viewModelProvider) {
    // Provider nulls fail here with indices 1 to 5, when the factory is built rather than on first
    // use.
    this.applicationProvider = checkNotNull(applicationProvider, 1);
    this.netConfigProvider = checkNotNull(netConfigProvider, 2);
    this.resourcesProvider = checkNotNull(resourcesProvider, 3);
    this.viewsProvider = checkNotNull(viewsProvider, 4);
    this.viewModelProvider = checkNotNull(viewModelProvider, 5);
  }

  public final StationDeparture createDeparture(
      @Nullable FeatureId placemarkId,
      @Nullable String stationName,
      @Nullable CoordinatePair location,
      TransitMode serviceType,
      @Nullable DirectionsInfoModel line,
      TransitDuration durationClass,
      @Nullable String identifier,
      boolean canExpand,
      @Nullable Long maxSeconds,
      RelevancyMode relevant,
      List<ItineraryStep> state,
      @Nullable com.google.common.logging.aq clickLogCode,
      int indexForClickLog,
      @Nullable TransitStopDetails stationBoardingHints,
      @Nullable Integer numStops) {
    // The DepartureViewParams instance from viewsProvider is passed without a check, so index 4
    // never appears in a message. A null durationClass, for example, throws with "Argument index:
    // 11", because placemarkId is counted as 6.
    return new StationDeparture(checkNotNull(applicationProvider.get(), 1),
        checkNotNull(netConfigProvider.get(), 2), checkNotNull(resourcesProvider.get(), 3),
        viewsProvider.get(), checkNotNull(viewModelProvider.get(), 5),
        placemarkId,
        stationName,
        location,
        checkNotNull(serviceType, 9),
        line,
        checkNotNull(durationClass, 11),
        identifier,
        canExpand,
        maxSeconds,
        checkNotNull(relevant, 15),
        checkNotNull(state, 16),
        clickLogCode,
        indexForClickLog,
        stationBoardingHints, numStops);
  }

  /**
   * Returns its input so it can wrap each constructor argument in place; it only throws
   * NullPointerException naming the argument position.
   */
  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return reference;
  }
}
