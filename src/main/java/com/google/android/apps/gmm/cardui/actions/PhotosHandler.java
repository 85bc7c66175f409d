/*
 * Shows photos for a card, on actions with bit 0x20 of bitField1 under LOAD_PHOTOS. Apply builds a
 * Place from a RouteDetails whose only added warning is the card's photo warning. It passes that
 * Place, together with a PhotoRequestBuilder wrapping the card's photo request, to showPhoto on
 * the lazily obtained PhotoCache.
 */
package com.google.android.apps.gmm.cardui.actions;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ah.messages.CardActionProto;
import com.google.ah.messages.PhotoCardDetails;
import com.google.ah.messages.SearchMode;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.cardui.cards.CardContext;
import com.google.android.apps.gmm.cardui.cards.CardRule;
import com.google.android.apps.gmm.photo.media.PhotoCache;
import com.google.android.apps.gmm.util.photo.PhotoSourceWrapper;
import com.google.au.proto.RouteDetails;
import com.google.au.proto.RouteDetailsBuilder;
import com.google.au.proto.SearchResponse;
import dagger.Lazy;

import java.util.Set;

/**
 * Handler for {@link SearchMode#LOAD_PHOTOS} actions.
 */
public final class PhotosHandler implements CardRule {

  private final Lazy<PhotoCache> photoManagerProvider;

  @f.b.a_2
  public PhotosHandler(Lazy<PhotoCache> photoManagerProvider) {
    this.photoManagerProvider = photoManagerProvider;
  }

  @Override
  public final boolean matches(CardActionProto cardAction) {
    // Unlike most rules here, this one tests bitField1 rather than bitField0.
    return (cardAction.bitField1 & 0x20) == 0x20;
  }

  @Override
  public final void apply(CardContext cardContext) {
    PhotoCardDetails photos = cardContext.getCardKey().photos;
    if (photos == null) {
      photos = PhotoCardDetails.DEFAULT_INSTANCE;
    }
    PlaceMarkBuilder placeMarkBuilder = new PlaceMarkBuilder();
    RouteDetailsBuilder routeDetails =
        (RouteDetailsBuilder) (bl) RouteDetails.DEFAULT_INSTANCE.a(br.e, null);
    String photoWarning = photos.warning;
    routeDetails.G();
    RouteDetails routeDetails2 = (RouteDetails) routeDetails.b_3;
    // A null warning throws NullPointerException before any photo is shown.
    if (photoWarning == null) {
      throw new NullPointerException();
    }
    if (!routeDetails2.warnings.a()) {
      routeDetails2.warnings = bk.a(routeDetails2.warnings);
    }
    // This is the only warning the builder adds before the RouteDetails is built.
    routeDetails2.warnings.add(photoWarning);
    // The Place is built only from that RouteDetails, via applyEntity.
    Place place = placeMarkBuilder.applyEntity((RouteDetails) (bk) routeDetails.L()).build();
    SearchResponse request = photos.photoRequest;
    // A missing photo request falls back to the default SearchResponse, so PhotoRequestBuilder
    // always receives a non-null response.
    photoManagerProvider.get().showPhoto(
        new PhotoSourceWrapper(place, new PhotoRequestBuilder(request == null
            ? SearchResponse.defaultInstance : request)));
  }

  @Override
  public final void setTypes(Set<SearchMode> types) {
    types.add(SearchMode.LOAD_PHOTOS);
  }
}
