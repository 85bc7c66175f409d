/*
 * Injectable holder for providers of the collaborators that HotelPlaceCardSection's constructor
 * takes, so a single injected object can supply all of them. The constructor checks each provider
 * for null once, with a 1-based index in the message, and stores it in a public final field. No
 * provider is queried here; each consumer calls get itself when it builds a card.
 */
package com.google.android.apps.gmm.search.placecards.actionbutton;

import android.app.Activity;

import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.place.header.card.BikeHeaderModelFactory;
import com.google.android.apps.gmm.place.header.card.PlaceHeaderPresenterFactory;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.place.placecard.PlacePagePresenterFactoryProvider;
import com.google.android.apps.gmm.place.placeqa.summarycard.SummaryCardPresenterFactory;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import dagger.Lazy;
import javax.inject.Inject;
import javax.inject.Provider;

public final class PlaceCardDependencies {

  public final Provider<Activity> activity;
  public final Provider<PlacePagePresenterFactoryProvider> placeEditor;
  public final Provider<ActionButtonsFactory> itemFactory;
  public final Provider<SummaryCardPresenterFactory> summaryCardModelProvider;
  public final Provider<BikeHeaderModelFactory> headerModelProvider;
  public final Provider<PlaceHeaderPresenterFactory> headerProvider;
  /**
   * A provider of a Lazy: get on the provider yields the Lazy, and only get on that Lazy reaches
   * the PlacePresenter.
   */
  public final Provider<Lazy<PlacePresenter>> placeDetailsProviderProvider;
  public final Provider<ActionButtonsHolder> summaryCardProvider;
  public final Provider<ServerParameters> serverParamsProvider;
  public final Provider<LocationProvider> locationProvider;
  public final Provider<PlaceCardItemFactory> itemFactoryProvider;
  public final Provider<AdsPlaceCardItemFactory> adsFactoryProvider;

  /**
   * Returns reference unchanged so the check can wrap each field assignment. The error message is
   * built only on the failure path, and the StringBuilder capacity is just an initial size hint.
   */
  public static <T> T checkNotNull(T reference, int index) {
      if (reference == null)
          throw new NullPointerException(
              (new StringBuilder(93))
                  .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
                  .append(index).toString());
      return reference;
  }

  
  @Inject
  public PlaceCardDependencies(
      Provider<Activity> activity,
      Provider<PlacePagePresenterFactoryProvider> placeEditor,
      Provider<ActionButtonsFactory> itemFactory,
      Provider<PlaceCardItemFactory> itemFactoryProvider,
      Provider<ActionButtonsHolder> summaryCardProvider,
      Provider<PlaceHeaderPresenterFactory> headerProvider,
      Provider<AdsPlaceCardItemFactory> adsFactoryProvider,
      Provider<BikeHeaderModelFactory> headerModelProvider,
      Provider<SummaryCardPresenterFactory> summaryCardModelProvider,
      Provider<LocationProvider> locationProvider,
      Provider<ServerParameters> serverParamsProvider,
      Provider<Lazy<PlacePresenter>> placeDetailsProviderProvider) {
    // Indexes follow the constructor's parameter order, not the field declaration order. For
    // example, itemFactoryProvider is index 4, and a null adsFactoryProvider throws with index 7.
    this.activity = checkNotNull(activity, 1);
    this.placeEditor = checkNotNull(placeEditor, 2);
    this.itemFactory = checkNotNull(itemFactory, 3);
    this.itemFactoryProvider = checkNotNull(itemFactoryProvider, 4);
    this.summaryCardProvider = checkNotNull(summaryCardProvider, 5);
    this.headerProvider = checkNotNull(headerProvider, 6);
    this.adsFactoryProvider = checkNotNull(adsFactoryProvider, 7);
    this.headerModelProvider = checkNotNull(headerModelProvider, 8);
    this.summaryCardModelProvider = checkNotNull(summaryCardModelProvider, 9);
    this.locationProvider = checkNotNull(locationProvider, 10);
    this.serverParamsProvider = checkNotNull(serverParamsProvider, 11);
    this.placeDetailsProviderProvider = checkNotNull(placeDetailsProviderProvider, 12);
  }
}
