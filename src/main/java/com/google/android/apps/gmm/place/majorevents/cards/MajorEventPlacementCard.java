/*
 * For one fixed placement, finds the first hours entry in the place's RouteDetails whose total
 * maps to that placement. It then turns that entry into a CardList through the lazily supplied
 * factory. A refresh with a null place or no match clears the card, so shouldShow follows the
 * latest refresh.
 */
package com.google.android.apps.gmm.place.majorevents.cards;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.majorevents.cards.model.CardList;
import com.google.android.apps.gmm.majorevents.cards.model.CardsProvider;
import com.google.android.apps.gmm.place.api.PlaceCardModel;
import com.google.au.proto.RouteDetails;
import com.google.maps.fuel.TransitSegmentList;
import com.google.maps.entity.PlanType;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import javax.annotation.Nullable;

public final class MajorEventPlacementCard implements PlaceCardModel {

  private final PlanType placement;
  private final dagger.Lazy<CardsProvider> cardFactory;

  @Nullable
  public CardList card = null;

  public MajorEventPlacementCard(
      PlanType placement, dagger.Lazy<CardsProvider> cardFactory) {
    this.placement = placement;
    this.cardFactory = cardFactory;
  }

  @Override
  public void refreshCards(ResultCallback<Place> place) {
    Place placemark = place.get();
    if (placemark == null) {
      card = null;
      return;
    }
    // Returns at the first match, so later entries for the same placement are ignored.
    for (TransitSegmentList segment : (placemark.proto.getMessage((Parser) RouteDetails.DEFAULT_INSTANCE.dynamicMethod(GeneratedMessageLite.MethodToInvoke.GET_PARSER, null), RouteDetails.DEFAULT_INSTANCE)).hours) {
      // Numbers that forNumber does not recognise fall back to UNKNOWN_MAJOR_EVENT_CARD_PLACEMENT.
      // Such an entry matches only an instance built with that placement.
      PlanType planType = PlanType.forNumber(segment.total);
      if (planType == null) {
        planType = PlanType.UNKNOWN_MAJOR_EVENT_CARD_PLACEMENT;
      }
      if (planType == placement) {
        card = cardFactory.get().createCardList(segment);
        return;
      }
    }
    card = null;
  }

  @Override
  public Boolean shouldShow() {
    // A CardList whose card list is empty also keeps this hidden.
    return (card != null) && !card.getCards().isEmpty();
  }

  @Override
  public void onDestroy() {
  }
}
