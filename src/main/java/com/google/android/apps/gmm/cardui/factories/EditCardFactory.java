/*
 * Builds place-card view models for cards in a card list. createCard pulls the CardProto out of
 * the list item, substituting default instances for any missing level. buildPlaceCard turns it
 * into a place entity and configures a presenter factory with a click listener, the card index,
 * the last known location and logging params. It then asks the factory for the presenter.
 */
package com.google.android.apps.gmm.cardui.factories;

import android.content.Context;

import com.google.ah.messages.CardListEntryProto;
import com.google.ah.messages.CardListItemProto;
import com.google.ah.messages.CardListProto;
import com.google.ah.messages.CardProto;
import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cardui.cards.CardFragmentFactory;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.place.placecard.PlacePagePresenterFactory;
import com.google.android.apps.gmm.place.placecard.PlacePagePresenterFactoryProvider;
import com.google.android.apps.gmm.util.cardui.CardDescriptor;
import com.google.android.apps.gmm.util.cardui.CardFactory;
import com.google.android.apps.gmm.cardui.builders.CardTextBuilder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.common.logging.EventCode;
import com.google.common.logging.LoggingDetails;

import javax.inject.Inject;

public final class EditCardFactory implements CardFactory {

  /**
   * Dagger-injected; the two lazy providers are resolved only when a card is built, not at
   * construction.
   */
  public final PlacePagePresenterFactoryProvider placeProvider;
  public final dagger.Lazy<LocationProvider> locationProvider;
  public final dagger.Lazy<CardFragmentFactory> cardFactoryProvider;

  @Inject
  public EditCardFactory(
      PlacePagePresenterFactoryProvider placeProvider,
      dagger.Lazy<LocationProvider> locationProvider,
      dagger.Lazy<DirectionsApi> directionsProvider,
      dagger.Lazy<CardFragmentFactory> cardFactoryProvider) {
    this.placeProvider = placeProvider;
    this.locationProvider = locationProvider;
    this.cardFactoryProvider = cardFactoryProvider;
  }

  /**
   * Static and takes its dependencies as arguments, so it needs no EditCardFactory instance.
   */
  static DetailsModel buildPlaceCard(PlacePagePresenterFactoryProvider placeProvider,
      dagger.Lazy<LocationProvider> locationProvider,
      dagger.Lazy<CardFragmentFactory> cardFactoryProvider,
      CardDescriptor cardData,
      CardProto cardProto) {

    // place may be null; the target url for logging then becomes null as well.
    Place place = CardTextBuilder.toEntity(cardProto);
    PlacePagePresenterFactory presenterFactory = placeProvider.create(place);
    // Taps on the card go through CardClickListener, which only fires when the proto's bit 0x4 is
    // set.
    presenterFactory.contentProvider = new CardClickListener(cardProto, cardData);
    presenterFactory.mode = cardData.index;
    // The lazy provider is asked on each call, and the last location is read at build time.
    presenterFactory.mapCamera = locationProvider.get().getLastLocation();
    // The card label is the source url and the place id the target. The timestamp is wrapped only
    // when bit 0x100 of bitField0 is set; otherwise null is passed.
    presenterFactory.uiContext = CardHelper.buildLoggingParams(cardData.label,
        place == null ? null : place.getPlaceProto().placeId,
        cardProto.details == null ? LoggingDetails.DEFAULT_INSTANCE : cardProto.details,
        EventCode.PLACE_CARD,
        cardData.proto,
        0 != ((cardProto.bitField0)&(0x00000100)) ? new com.google.common.q.l(cardProto.timestamp) : null,
        cardFactoryProvider.get());
    return presenterFactory.createPresenter();
  }

  @Override
  public final ViewModel createCard(Context context, CardDescriptor cardData,
      CardListProto card, CardListEntryProto cardEntry) {
    // A missing item or CardProto becomes a default instance, so buildPlaceCard never receives
    // null.
    CardProto reviewData = (card.item == null
        ? CardListItemProto.DEFAULT_INSTANCE : card.item).cardProto;

    return buildPlaceCard(placeProvider,
        locationProvider,
        cardFactoryProvider,
        cardData,
        reviewData == null ? CardProto.DEFAULT_INSTANCE : reviewData);
  }
}
