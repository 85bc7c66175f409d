/*
 * Creates a TransitCardBuilder for each route card. Five providers are injected and null-checked
 * once at construction. On each create call, every provider is asked for a new instance, and that
 * result is checked again before it is passed on with the caller's arguments. Index numbers 1 to 5
 * cover the providers and 6 to 11 the create arguments, so an exception message pinpoints the
 * failing value.
 */
package com.google.android.apps.gmm.directions.menu;

import android.content.Context;

import com.google.android.apps.gmm.directions.model.InfoSheetState;
import com.google.android.apps.gmm.map.routing.trip.Route2;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.maps.proto.geo.entity.TravelMode;
import com.google.maps.proto.routing.RouteOptions;

public final class SummaryModelFactory {

  /**
   * A null provider fails here immediately, before any create call.
   */
  @f.b.a_2
  public SummaryModelFactory(f.b.b_2<FactoryNullChecks> factoryNullChecksProvider, f.b.b_2<StationCardFactory> stationCardFactoryProvider,
                             f.b.b_2<RouteCardFactory> routeCardFactoryProvider, f.b.b_2<DirectionsFactory> directionsFactoryProvider,
                             f.b.b_2<NetworkCardFactory> networkCardFactoryProvider) {
    this.factoryNullChecksProvider = checkNotNull(factoryNullChecksProvider, 1);
    this.stationCardFactoryProvider = checkNotNull(stationCardFactoryProvider, 2);
    this.routeCardFactoryProvider = checkNotNull(routeCardFactoryProvider, 3);
    this.directionsFactoryProvider = checkNotNull(directionsFactoryProvider, 4);
    this.networkCardFactoryProvider = checkNotNull(networkCardFactoryProvider, 5);
  }

  /**
   * Every object argument except routeOptions must be non-null; routeOptions may be null and is
   * forwarded as is.
   */
  public final TransitCardBuilder create(Context context, InfoSheetState cardStyle, TravelMode travelMode,
                                         Route2 route, int index, Waypoint launchProperties, @f.a.a_2 RouteOptions routeOptions) {
    // Provider results reuse indexes 1 to 5 from the constructor, so the same index can mean a
    // missing provider or a provider that produced null. The primitive index argument is not
    // checked, which is why the numbering skips 10.
    return new TransitCardBuilder(checkNotNull(factoryNullChecksProvider.a(), 1),
                                  checkNotNull(stationCardFactoryProvider.a(), 2),
                                  checkNotNull(routeCardFactoryProvider.a(), 3),
                                  checkNotNull(directionsFactoryProvider.a(), 4),
                                  checkNotNull(networkCardFactoryProvider.a(), 5),
                                  checkNotNull(context, 6), checkNotNull(cardStyle, 7),
                                  checkNotNull(travelMode, 8),
                                  checkNotNull(route, 9),
                                  index,
                                  checkNotNull(launchProperties, 11),
                                  routeOptions);
  }

  private final f.b.b_2<DirectionsFactory> directionsFactoryProvider;
  private final f.b.b_2<NetworkCardFactory> networkCardFactoryProvider;
  private final f.b.b_2<RouteCardFactory> routeCardFactoryProvider;
  private final f.b.b_2<FactoryNullChecks> factoryNullChecksProvider;
  private final f.b.b_2<StationCardFactory> stationCardFactoryProvider;

  /**
   * Throws NullPointerException with the argument's position when the argument is null; otherwise
   * returns it unchanged.
   */
  private static <T> T checkNotNull(T arg, int argIndex) {
    if (arg == null) {
      throw new NullPointerException(new StringBuilder(93)
                                         .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
                                         .append(argIndex).toString());
    } else {
      return arg;
    }
  }
}
