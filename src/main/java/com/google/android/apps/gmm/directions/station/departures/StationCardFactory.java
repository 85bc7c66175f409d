/*
 * Creates StationCard2 instances, supplying the overlay manager, agency info factory, station
 * picker and server parameters from injected providers alongside the caller's per-card arguments.
 * Each provider is null-checked once at construction. Each create call null-checks the required
 * caller arguments and asks every provider for an instance before passing everything to the
 * constructor. A null in any required slot throws a NullPointerException whose message carries
 * that slot's index.
 */
package com.google.android.apps.gmm.directions.station.departures;

import android.content.Context;

import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.directions.agencyinfo.AgencyInfoFactory;
import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.maps.proto.TransitMode;
import com.google.maps.proto.TransitPlaceRequest;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

import org.b.a.u;

public final class StationCardFactory {
  private final Provider<OverlayManager> routeProvider;
  private final Provider<AgencyInfoFactory> agencyProvider;
  private final Provider<DirectionsStationPicker> stationPageProvider;
  private final Provider<ServerParameters> clientProvider;

  /**
   * Each provider is checked once here, and the index in any error names which provider was
   * missing.
   */
  @Inject
  public StationCardFactory(
      Provider<OverlayManager> routeProvider,
      Provider<AgencyInfoFactory> agencyProvider,
      Provider<DirectionsStationPicker> stationPageProvider,
      Provider<ServerParameters> clientProvider) {
    this.routeProvider = requireArgument(routeProvider, 1);
    this.agencyProvider = requireArgument(agencyProvider, 2);
    this.stationPageProvider = requireArgument(stationPageProvider, 3);
    this.clientProvider = requireArgument(clientProvider, 4);
  }

  public final StationCard2 create(
      Context context,
      String title,
      @Nullable String subtitle,
      @Nullable FeatureId location,
      @Nullable u departureTime,
      TransitMode routeOptions,
      @Nullable StationDeparture routeState,
      boolean navigating,
      boolean expanded,
      @Nullable ResultCallback<SerializableProto<TransitPlaceRequest>> stationDataSource,
      @Nullable String note) {
    return new StationCard2(
        requireArgument(context, 1),
        requireArgument(title, 2),
        subtitle,
        location,
        departureTime,
        requireArgument(routeOptions, 6),
        routeState,
        navigating,
        expanded,
        stationDataSource,
        note,
        requireArgument(routeProvider.get(), 12),
        requireArgument(agencyProvider.get(), 13),
        requireArgument(stationPageProvider.get(), 14),
        requireArgument(clientProvider.get(), 15));
  }

  /**
   * Throws a NullPointerException naming the index, or returns the argument unchanged so it can be
   * used inline.
   */
  private static <T> T requireArgument(T argument, int i) {
    if (argument == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable."
              + " Argument index: "
              + i);
    }
    return argument;
  }
}
