/*
 * Stores eleven injected providers as public fields. The constructor checks each one with
 * requireNonNull, so an instance never holds a null provider. The providers are kept unresolved,
 * so nothing they supply is created here. Field names don't follow the provided types: clock
 * supplies a DistanceFormatter and eventLogger a Clock, so go by the type.
 */
package com.google.android.apps.gmm.navigation.ui.arrival;

import android.content.res.Resources;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.directions.departure.DirectionsHistoryStore;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.navigation.ui.arrival.ads.viewmodel.WeeklyDealsAdFactory;
import com.google.android.apps.gmm.place.placecard.PlacePagePresenterFactoryProvider;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.android.libraries.time.Clock;
import javax.inject.Inject;
import javax.inject.Provider;

/**
 * AutoFactory holding null-checked providers.
 */
public final class ArrivalPresenterFactory {
  public final Provider<BaseFragmentActivity> fragment;
  public final Provider<ServerParameters> networkClient;
  public final Provider<DistanceFormatter> clock;
  public final Provider<LocationProvider> locationProvider;
  public final Provider<PreferenceStore> preferences;
  public final Provider<Resources> resources;
  public final Provider<com.google.android.apps.gmm.map.internal.store.resource.api.ResourceStore>
      resourceStore;
  public final Provider<Clock> eventLogger;
  public final Provider<PlacePagePresenterFactoryProvider> placeStore;
  public final Provider<DirectionsHistoryStore> directionsProvider;
  public final Provider<WeeklyDealsAdFactory> arrivalModel;

  @Inject
  public ArrivalPresenterFactory(
      Provider<BaseFragmentActivity> fragment,
      Provider<ServerParameters> networkClient,
      Provider<DistanceFormatter> clock,
      Provider<LocationProvider> locationProvider,
      Provider<PreferenceStore> preferences,
      Provider<Resources> resources,
      Provider<com.google.android.apps.gmm.map.internal.store.resource.api.ResourceStore>
          resourceStore,
      Provider<Clock> eventLogger,
      Provider<PlacePagePresenterFactoryProvider> placeStore,
      Provider<DirectionsHistoryStore> directionsProvider,
      Provider<WeeklyDealsAdFactory> arrivalModel) {
    // Indexes are 1-based in parameter order, so a null clock provider reports index 3 in the
    // exception message.
    this.fragment = requireNonNull(fragment, 1);
    this.networkClient = requireNonNull(networkClient, 2);
    this.clock = requireNonNull(clock, 3);
    this.locationProvider = requireNonNull(locationProvider, 4);
    this.preferences = requireNonNull(preferences, 5);
    this.resources = requireNonNull(resources, 6);
    this.resourceStore = requireNonNull(resourceStore, 7);
    this.eventLogger = requireNonNull(eventLogger, 8);
    this.placeStore = requireNonNull(placeStore, 9);
    this.directionsProvider = requireNonNull(directionsProvider, 10);
    this.arrivalModel = requireNonNull(arrivalModel, 11);
  }

  /**
   * Returns its argument unchanged when it is non-null. Otherwise it throws NullPointerException
   * with a message ending in the index, for example "Argument index: 7" for resourceStore. The 93
   * is only the builder's initial capacity, and a longer message still grows past it.
   */
  static <T> T requireNonNull(T object, int index) {
    if (object == null) {
      throw new NullPointerException(new StringBuilder(93).append(
          "@AutoFactory method argument is null but is not marked @Nullable. "
          + "Argument index: ").append(index).toString());
    }
    return object;
  }
}
