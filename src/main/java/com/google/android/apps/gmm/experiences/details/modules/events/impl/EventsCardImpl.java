/*
 * Backs the events card module with a CardList that the injected CardsProvider builds from the
 * response's trafficInfo. The card exists only after an update with bit 30 of bitField0 set, and
 * hasContent just reports whether it exists.
 */
package com.google.android.apps.gmm.experiences.details.modules.events.impl;

import com.google.android.apps.gmm.experiences.details.modules.events.model.EventsCardModel;
import com.google.android.apps.gmm.majorevents.cards.model.CardList;
import com.google.android.apps.gmm.majorevents.cards.model.CardsProvider;
import com.google.maps.fuel.RouteResponse;
import com.google.maps.fuel.TransitSegmentList;

import javax.annotation.Nullable;
import javax.inject.Inject;

public final class EventsCardImpl implements EventsCardModel {

  /**
   * Null until an update has the bit set. Any later update without the bit sets it back to null,
   * so it always reflects the latest proto.
   */
  @Nullable private CardList card = null;

  private final CardsProvider cardFactory;

  @Inject
  public EventsCardImpl(CardsProvider cardFactory) {
    this.cardFactory = cardFactory;
  }

  @Override
  public Boolean hasContent() {
    return this.card != null;
  }

  @Override
  public void updateFromProto(RouteResponse proto) {
    CardList card = null;
    // Tests bit 30 of bitField0 (0x40000000 = 1073741824). Without it card stays null and
    // hasContent is false.
    if ((proto.bitField0 & 0x40000000) == 1073741824) {
      TransitSegmentList trafficInfo = proto.trafficInfo;
      // A null trafficInfo is replaced by the default instance, so the factory never gets null.
      card = cardFactory.createCardList(
          trafficInfo == null ? TransitSegmentList.DEFAULT_INSTANCE : trafficInfo);
    }
    this.card = card;
  }

  @Nullable
  @Override
  public CardList getCard() {
    return card;
  }
}
