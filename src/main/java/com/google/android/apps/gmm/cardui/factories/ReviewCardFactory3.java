/*
 * Turns a card list proto into a PersonalPlaceCard. createCard takes the CardProto out of the
 * list's item, using default instances when the item or its card proto is missing.
 * EditCardFactory.buildPlaceCard then builds the details model from that proto and the injected
 * providers, and the card wraps it with the event bus and the personal places store. The factory
 * holds only final injected dependencies, so one instance can serve repeated createCard calls.
 */
package com.google.android.apps.gmm.cardui.factories;

import android.content.Context;

import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.apps.gmm.cardui.cards.CardFragmentFactory;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore4;
import com.google.android.apps.gmm.place.placecard.PlacePagePresenterFactoryProvider;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.util.cardui.CardDescriptor;
import com.google.android.apps.gmm.util.cardui.CardFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.ah.messages.CardListEntryProto;
import com.google.ah.messages.CardListItemProto;
import com.google.ah.messages.CardListProto;
import com.google.cardstream.messages.proto.CardProto;
import dagger.Lazy;
import javax.inject.Inject;

/** Builds personal place cards from the card proto of a card list item. */
public final class ReviewCardFactory3 implements CardFactory {

  /**
   * The EventBus handed to every PersonalPlaceCard this factory creates.
   */
  private final EventBus prefs;
  private final PlacePagePresenterFactoryProvider placeDataSource;
  private final Lazy<LocationProvider> locationProvider;
  private final Lazy<PersonalPlacesStore4> personalPlacesProvider;
  private final Lazy<CardFragmentFactory> cardModelProvider;

  /**
   * The Lazy dependencies are stored without being resolved, so nothing they provide is created
   * when the factory is.
   */
  @Inject
  public ReviewCardFactory3(
      EventBus prefs,
      PlacePagePresenterFactoryProvider placeDataSource,
      Lazy<LocationProvider> locationProvider,
      Lazy<DirectionsApi> directionsApi,
      Lazy<CardFragmentFactory> cardModelProvider,
      Lazy<PersonalPlacesStore4> personalPlacesProvider) {
    this.prefs = prefs;
    this.placeDataSource = placeDataSource;
    this.locationProvider = locationProvider;
    this.cardModelProvider = cardModelProvider;
    this.personalPlacesProvider = personalPlacesProvider;
  }

  @Override
  public ViewModel createCard(
      Context context,
      CardDescriptor cardData,
      CardListProto cardProto,
      CardListEntryProto cardListEntry) {
    // A missing item and a missing card proto both end in CardProto.DEFAULT_INSTANCE, so
    // buildPlaceCard and PersonalPlaceCard never receive a null proto.
    CardProto mainCardProto =
        (cardProto.item != null ? cardProto.item : CardListItemProto.DEFAULT_INSTANCE)
            .cardProto;
    if (mainCardProto == null) {
      mainCardProto = CardProto.DEFAULT_INSTANCE;
    }
    DetailsModel detailsModel =
        EditCardFactory.buildPlaceCard(
            placeDataSource, locationProvider, cardModelProvider, cardData, mainCardProto);
    // The same mainCardProto feeds both the details model and the card wrapping it.
    return new PersonalPlaceCard(
        prefs, personalPlacesProvider, detailsModel, mainCardProto, cardData);
  }
}
