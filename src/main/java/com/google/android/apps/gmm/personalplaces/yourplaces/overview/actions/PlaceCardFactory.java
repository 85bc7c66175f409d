/*
 * Holds the seven injected providers the overview's cards are built from, including the
 * ContactCardFactory provider, and rejects any null one at construction. The providers are only
 * stored here; what they supply is obtained later by whoever reads these fields.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.mapsactivity.api.TimelineState;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore2;

import f.provide.b_2;

/**
 * Holds the providers needed to build the overview's cards.
 */
public final class PlaceCardFactory {
  public final b_2<BaseFragmentActivity> fragmentProvider;
  public final b_2<LocationProvider> locationProvider;
  public final b_2<PersonalPlacesStore2> contactsProvider;
  public final b_2<PlaceItemFactory> cardProvider;
  public final b_2<PlaceholderItemFactory> viewProvider;
  public final b_2<ContactCardFactory> factoryProvider;
  public final b_2<TimelineState> activityProvider;

  @f.b.a_2
  public PlaceCardFactory(
      b_2<BaseFragmentActivity> fragmentProvider,
      b_2<LocationProvider> locationProvider,
      b_2<PersonalPlacesStore2> contactsProvider,
      b_2<PlaceItemFactory> cardProvider,
      b_2<PlaceholderItemFactory> viewProvider,
      b_2<ContactCardFactory> factoryProvider,
      b_2<TimelineState> activityProvider) {
    // Indexes run from 1 to 7 in parameter order; for example, a null activityProvider throws
    // NullPointerException naming index 7.
    this.fragmentProvider = checkProviderNotNull(fragmentProvider, 1);
    this.locationProvider = checkProviderNotNull(locationProvider, 2);
    this.contactsProvider = checkProviderNotNull(contactsProvider, 3);
    this.cardProvider = checkProviderNotNull(cardProvider, 4);
    this.viewProvider = checkProviderNotNull(viewProvider, 5);
    this.factoryProvider = checkProviderNotNull(factoryProvider, 6);
    this.activityProvider = checkProviderNotNull(activityProvider, 7);
  }

  /**
   * Same check as in ContactCardFactory: it returns the argument unchanged, or throws
   * NullPointerException with its index when the argument is null.
   */
  public static <T> T checkProviderNotNull(T provider, int index) {
    if (provider == null) {
      throw new NullPointerException(new StringBuilder(93)
          .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
          .append(index).toString());
    }
    return provider;
  }
}
