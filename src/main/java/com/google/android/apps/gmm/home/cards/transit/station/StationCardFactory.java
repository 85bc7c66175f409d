/*
 * Collects nine injected dependency handles and holds them in public final fields, rejecting any
 * null argument when the object is built. The constructor runs each argument through
 * requireNotNull with its one-based position and assigns the result, so the first null argument
 * throws and no object is produced. The class does nothing else with these handles; whoever holds
 * the object reads the fields directly.
 */
package com.google.android.apps.gmm.home.cards.transit.station;

import android.app.Application;

import com.google.android.apps.gmm.base.transition.popup.AccountManager2;
import com.google.android.apps.gmm.base.mod.homescreen.ModExperiments;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.android.apps.gmm.home.cards.transit.common.TransitCardStore;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.shared.util.time.Clock;
import com.google.android.libraries.curvular.DefaultBase;

public final class StationCardFactory {
  public final f.b.b_2<Clock> preferences;
  public final f.b.b_2<DefaultBase> layoutBinder;
  public final f.b.b_2<TransitCardStore> transitCardStore;
  public final f.b.b_2<dagger.Lazy<LocationProvider>> locationProvider;
  public final f.b.b_2<OverlayManager> directionsRouter;
  public final f.b.b_2<dagger.Lazy<DirectionsApi>> directionsLauncherProvider;
  public final f.b.b_2<ModExperiments> moduleRegistry;
  public final f.b.b_2<Application> application;

  public final f.b.b_2<AccountManager2> uiRegistry;

  @f.b.a_2
  public StationCardFactory(
      f.b.b_2<Application> application,
      f.b.b_2<AccountManager2> uiRegistry,
      f.b.b_2<DefaultBase> layoutBinder,
      f.b.b_2<dagger.Lazy<DirectionsApi>> directionsLauncherProvider,
      f.b.b_2<dagger.Lazy<LocationProvider>> locationProvider,
      f.b.b_2<OverlayManager> directionsRouter,
      f.b.b_2<TransitCardStore> transitCardStore,
      f.b.b_2<Clock> preferences,
      f.b.b_2<ModExperiments> moduleRegistry) {
    // Indices follow the parameter order, not the order of the field declarations above:
    // application is 1 and moduleRegistry is 9, so a null uiRegistry reports index 2.
    this.application = requireNotNull(application, 1);
    this.uiRegistry = requireNotNull(uiRegistry, 2);
    this.layoutBinder = requireNotNull(layoutBinder, 3);
    this.directionsLauncherProvider = requireNotNull(directionsLauncherProvider, 4);
    this.locationProvider = requireNotNull(locationProvider, 5);
    this.directionsRouter = requireNotNull(directionsRouter, 6);
    this.transitCardStore = requireNotNull(transitCardStore, 7);
    this.preferences = requireNotNull(preferences, 8);
    this.moduleRegistry = requireNotNull(moduleRegistry, 9);
  }

  /**
   * Returns its argument unchanged when it is non-null. Otherwise it throws a NullPointerException
   * whose message ends with the index, for example "Argument index: 7" for a null
   * transitCardStore. The 93 is only the builder's starting capacity, and the buffer grows if the
   * message is longer.
   */
  static <T> T requireNotNull(T instance, int argumentIndex) {
    if (instance == null) {
      throw new NullPointerException(
          new StringBuilder(93)
              .append("@AutoFactory method argument is null but is not marked @Nullable.")
              .append(" Argument index: ")
              .append(argumentIndex)
              .toString());
    } else {
      return instance;
    }
  }
}
