/*
 * Holds providers for the four collaborators a StationInfo needs. Each is checked in the
 * constructor, and a null one throws at once with its argument position, so a missing binding
 * shows up when the factory is built.
 */
package com.google.android.apps.gmm.directions.station.departures;

import com.google.android.apps.gmm.directions.agencyinfo.AgencyInfoViewModelFactory;
import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;

import javax.inject.Inject;
import javax.inject.Provider;

public final class StationInfoFactory {
  public final Provider<OverlayManager> directionsContextProvider;
  public final Provider<AgencyInfoViewModelFactory> agencyInfoFactoryProvider;
  public final Provider<TransitItemFactory> transitItemFactoryProvider;
  public final Provider<TransitLineFactory> transitLineFactoryProvider;

  @Inject
  public StationInfoFactory(Provider<OverlayManager> directionsContextProvider,
      Provider<AgencyInfoViewModelFactory> agencyInfoFactoryProvider,
      Provider<TransitItemFactory> transitItemFactoryProvider,
      Provider<TransitLineFactory> transitLineFactoryProvider) {
    // A null directionsContextProvider throws NullPointerException whose message ends in argument
    // index 1; the other three use 2, 3 and 4 in the order of the parameters.
    this.directionsContextProvider = checkNotNull(directionsContextProvider, 1);
    this.agencyInfoFactoryProvider = checkNotNull(agencyInfoFactoryProvider, 2);
    this.transitItemFactoryProvider = checkNotNull(transitItemFactoryProvider, 3);
    this.transitLineFactoryProvider = checkNotNull(transitLineFactoryProvider, 4);
  }

  /**
   * Returns the reference unchanged so it can wrap an assignment inline; the index is only used in
   * the exception message.
   */
  static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return reference;
  }
}
