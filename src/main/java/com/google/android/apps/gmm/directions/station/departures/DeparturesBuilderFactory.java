/*
 * Holds injected providers for seven of DeparturesBuilder's constructor dependencies, every one
 * except the callback and the showAll flag, and construction fails on any null provider.
 */
package com.google.android.apps.gmm.directions.station.departures;

import android.app.Activity;

import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.libraries.time.Clock;

public final class DeparturesBuilderFactory {
  public final f.b.b_2<Activity> activityProvider;
  public final f.b.b_2<OverlayManager> directionsServiceProvider;
  public final f.b.b_2<Clock> clockProvider;
  /**
   * Go by the types here: rowFactoryProvider supplies TransitItemFactory, and
   * headerFactoryProvider supplies TransitLineFactory.
   */
  public final f.b.b_2<TransitItemFactory> rowFactoryProvider;
  public final f.b.b_2<TransitLineFactory> headerFactoryProvider;
  public final f.b.b_2<DirectionsStationPicker> stationFactoryProvider;
  public final f.b.b_2<ServerParameters> networkManagerProvider;

  @f.b.a_2
  public DeparturesBuilderFactory(
      f.b.b_2<Activity> activityProvider,
      f.b.b_2<OverlayManager> directionsServiceProvider,
      f.b.b_2<Clock> clockProvider,
      f.b.b_2<TransitItemFactory> rowFactoryProvider,
      f.b.b_2<TransitLineFactory> headerFactoryProvider,
      f.b.b_2<DirectionsStationPicker> stationFactoryProvider,
      f.b.b_2<ServerParameters> networkManagerProvider) {
    // Each provider is checked in parameter order with its 1-based position, so the first null
    // stops construction. For example, a null clockProvider fails with "Argument index: 3".
    this.activityProvider = checkNotNull(activityProvider, 1);
    this.directionsServiceProvider = checkNotNull(directionsServiceProvider, 2);
    this.clockProvider = checkNotNull(clockProvider, 3);
    this.rowFactoryProvider = checkNotNull(rowFactoryProvider, 4);
    this.headerFactoryProvider = checkNotNull(headerFactoryProvider, 5);
    this.stationFactoryProvider = checkNotNull(stationFactoryProvider, 6);
    this.networkManagerProvider = checkNotNull(networkManagerProvider, 7);
  }

  /**
   * Returns the reference unchanged when it is non-null; otherwise throws NullPointerException
   * with a message ending in argumentIndex.
   */
  static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(new StringBuilder(93)
          .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
          .append(argumentIndex).toString());
    }
    return reference;
  }
}
