/*
 * Builds a DirectionsUe3Card from a card-list entry's transit line item. It fills UE3 logging
 * params from the descriptor label and the item's ved. It then looks up the overlay manager
 * through the global component holder and asks TransitLineCard for a line view model from the
 * item's transit place request. If no view model comes back, no card is made; otherwise the card
 * gets the params, descriptor and item proto for later clicks.
 */
package com.google.android.apps.gmm.directions.cards;

import android.content.Context;

import com.google.ah.messages.CardListEntryProto;
import com.google.ah.messages.CardListItemProto;
import com.google.ah.messages.CardListProto;
import com.google.ah.cardui.messages.TransitLineCardProto;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.directions.menu.avoidance.TransitLineCard;
import com.google.android.apps.gmm.directions.avoidance.TransitLineViewModel;
import com.google.android.apps.gmm.directions.traffic.overlay.OverlayHolder;
import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.android.apps.gmm.shared.inject.api.ComponentFactoryHolder;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.cardui.CardDescriptor;
import com.google.android.apps.gmm.util.cardui.CardFactory;
import com.google.android.libraries.curvular.di;
import com.google.common.a.bf;
import com.google.maps.proto.TransitPlaceRequest;

/**
 * CardFactory for a directions UE3 card.
 */
public final class DirectionsUe3CardFactory implements CardFactory {

  @Override
  @f.a.a_2
  public final di createCard(Context context, CardDescriptor cardData, CardListProto oProto,
      CardListEntryProto cProto) {
    // A missing item or transit line item becomes the default instance, so the fields read below
    // are never reached through null.
    TransitLineCardProto ue3Proto =
        (oProto.item == null ? CardListItemProto.DEFAULT_INSTANCE : oProto.item).transitLineItem;
    if (ue3Proto == null) {
      ue3Proto = TransitLineCardProto.DEFAULT_INSTANCE;
    }

    ParamsBuilder2 paramsBuilder = new ParamsBuilder2();
    paramsBuilder.serverEi = cardData.label;
    paramsBuilder.serverVed = ue3Proto.ved;
    // prefetchUpgradeType is set only when the descriptor carries a proto; otherwise the builder
    // keeps its own value.
    if (cardData.proto != null) {
      paramsBuilder.prefetchUpgradeType = cardData.proto;
    }

    // Fetched from a static holder on each call, so a component factory must already be installed
    // before this factory runs.
    OverlayManager overlayManager = ComponentFactoryHolder.componentFactory.getComponent(
        OverlayHolder.class).getOverlayManager();
    TransitPlaceRequest transitPlaceRequest = ue3Proto.transitPlaceRequest == null
        ? TransitPlaceRequest.DEFAULT_INSTANCE
        : ue3Proto.transitPlaceRequest;
    TransitLineViewModel lineViewModel =
        TransitLineCard.createViewModel(overlayManager, transitPlaceRequest);

    DirectionsUe3Card card;
    if (lineViewModel != null) {
      Ue3LoggingParams ue3Params = paramsBuilder.build();
      // Logs when serverEi and serverVed both pass bf.a and no client leaf VE is set; the card is
      // still built with those params.
      if (bf.a(ue3Params.serverEi) && bf.a(ue3Params.serverVed) && ue3Params.clientLeafVe == null) {
        Logger.error("Attempted to build invalid UE3 params.");
      }
      card = new DirectionsUe3Card(lineViewModel, ue3Params, cardData, ue3Proto);
    } else {
      card = null;
    }
    return card;
  }
}
