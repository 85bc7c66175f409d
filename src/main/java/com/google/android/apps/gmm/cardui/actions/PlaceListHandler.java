/*
 * Opens a personal place list from a card, for actions with bit 0x800 of bitField1 under
 * LOAD_PLACE_LIST. Apply first logs a UE3 event whose client leaf is aq.akZ. It then opens the
 * list whose id comes from the card key's PlaceListDetails, through the lazily obtained
 * PersonalPlacesStore4.
 */
package com.google.android.apps.gmm.cardui.actions;

import com.google.ah.messages.CardActionProto;
import com.google.ah.messages.PlaceListDetails;
import com.google.ah.messages.SearchMode;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.cardui.cards.CardContext;
import com.google.android.apps.gmm.cardui.cards.CardRule;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore4;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import dagger.Lazy;

import java.util.Set;

/**
 * Rule that handles expanding a place list card.
 */
public final class PlaceListHandler implements CardRule {

  private final Lazy<PersonalPlacesStore4> personalPlacesProvider;
  private final EventLogger ueLogger;

  @f.b.a_2
  public PlaceListHandler(Lazy<PersonalPlacesStore4> personalPlacesProvider,
                          EventLogger ueLogger) {
    this.personalPlacesProvider = personalPlacesProvider;
    this.ueLogger = ueLogger;
  }

  @Override
  public final void setTypes(Set<SearchMode> types) {
    types.add(SearchMode.LOAD_PLACE_LIST);
  }

  @Override
  public final boolean matches(CardActionProto cardAction) {
    return (cardAction.bitField1 & 0x800) == 0x800;
  }

  @Override
  public final void apply(CardContext cardContext) {
    EventLogger logger = ueLogger;
    aq leafVe = aq.akZ;
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = leafVe;
    Ue3LoggingParams params = paramsBuilder.build();
    // The error is logged only when both server fields pass bf.a and clientLeafVe is null. Logging
    // it does not stop the method: the params are still logged and the list is still opened.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    // The event is recorded before the list is opened, so it is logged even if openPlaceList
    // throws.
    logger.logParams(params);
    PlaceListDetails details = cardContext.getCardKey().placeList;
    if (details == null) {
      details = PlaceListDetails.DEFAULT_INSTANCE;
    }
    // Missing details fall back to the default instance, and that instance's id is passed on as
    // is.
    personalPlacesProvider.get().openPlaceList(details.id);
  }
}
