/*
 * Holds the injected providers that a two-wheeler promo model needs. The constructor rejects any
 * null provider immediately, naming its argument position, rather than storing the null.
 */
package com.google.android.apps.gmm.home.cards.traffic.twowheelerpromo;

import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.api.TwoWheelerAvailability;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import dagger.Lazy;
import javax.inject.Inject;
import javax.inject.Provider;

/**
 * A factory for constructing two-wheeler promo models.
 */
public final class TwoWheelerPromoModelFactory {

  public final Provider<Lazy<DirectionsApi>> directionsServiceProvider;
  public final Provider<PreferenceStore> preferencesProvider;
  public final Provider<TwoWheelerAvailability> routeProvider;

  @Inject
  public TwoWheelerPromoModelFactory(
          Provider<Lazy<DirectionsApi>> directionsServiceProvider,
          Provider<PreferenceStore> preferencesProvider,
          Provider<TwoWheelerAvailability> routeProvider) {
    this.directionsServiceProvider = checkNotNull(directionsServiceProvider, 1);
    this.preferencesProvider = checkNotNull(preferencesProvider, 2);
    this.routeProvider = checkNotNull(routeProvider, 3);
  }

  /**
   * Returns the reference unchanged so it can be assigned inline. On null it throws
   * NullPointerException with a message ending in the given 1-based index, for example 2 for the
   * preference store provider.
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
