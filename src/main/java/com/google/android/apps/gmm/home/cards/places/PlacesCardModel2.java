/*
 * Keeps the place cards and card-level logging params for the explore-intents data, and rebuilds
 * both in updateCards. Each update clears the current list and resets the params to EMPTY, then
 * reads the place list from the cache view. It may drop the first entry whose travel mode matches
 * the shared place, then wraps each qualifying entry in a SearchCardModel. The new list and params
 * are installed only when at least one card was made. getCards hands out the live field, so a
 * caller holding it sees it emptied by the next update.
 */
package com.google.android.apps.gmm.home.cards.places;

import com.google.ag.ds;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.home.HomeStateListener;
import com.google.android.apps.gmm.home.cards.CardModel;
import com.google.android.apps.gmm.passiveassist.api.CacheView;
import com.google.android.apps.gmm.passiveassist.api.DataType;
import com.google.android.apps.gmm.search.api.SearchService;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.startpage.cards.StartPageView;
import com.google.au.proto.Place4;
import com.google.au.proto.PlaceDetail;
import com.google.au.proto.PlaceList;
import com.google.au.proto.PlaceListBuilder;
import com.google.au.proto.TravelMode;
import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

public final class PlacesCardModel2 extends CardModel implements PlacesCardSource {
  private final Lazy<SearchService> searchManagerProvider;
  private final Lazy<StartPageView> startpageManagerProvider;
  private final HomeStateListener homeState;
  private Ue3LoggingParams ue3Params = Ue3LoggingParams.EMPTY;
  /**
   * Cleared in place at the start of each update and replaced by a fresh list only when that
   * update yields cards.
   */
  private List<SearchCard> cards;

  @Inject
  public PlacesCardModel2(
      Lazy<SearchService> searchManagerProvider,
      Lazy<StartPageView> startpageManagerProvider,
      HomeStateListener homeState) {
        this.searchManagerProvider = searchManagerProvider;
        this.startpageManagerProvider = startpageManagerProvider;
        this.homeState = homeState;
    cards = new ArrayList<>();
  }

  @Override
  public final List<SearchCard> getCards() {
    return cards;
  }

  @Override
  public final Ue3LoggingParams getCardStyle() {
    return ue3Params;
  }

  public final void updateCards(@Nullable CacheView cacheView,
                                @Nullable PlaceDetail currentlySharedPlace) {
    // Clearing before the null checks means a missing cache view or place list leaves the card
    // with no items rather than stale ones.
    cards.clear();
    ue3Params = Ue3LoggingParams.EMPTY;
    if (cacheView == null) {
      return;
    }

    PlaceList placeList = (PlaceList) cacheView.get(DataType.EXPLORE_INTENTS).c();
    if (placeList == null) {
      return;
    }

    if (currentlySharedPlace != null) {
      // Remove the first entry whose mode matches the shared place.
      for (int i = 0; i < placeList.entries.size(); i++) {
        // Two ranks match when they map to the same TravelMode, with 0 counted as DRIVING on both
        // sides; e.g. an entry whose rank maps to 0 matches a shared place whose rank maps to
        // DRIVING.
        int mode = TravelMode.forNumber(placeList.entries.get(i).rank);
        if (mode == 0) mode = TravelMode.DRIVING;
        int sharedMode = TravelMode.forNumber(currentlySharedPlace.rank);
        if (sharedMode == 0) sharedMode = TravelMode.DRIVING;
        if (mode != sharedMode) continue;
        // placeList's contents are merged into the builder's message and the removal is done
        // there. placeList is then reassigned to the built result, so index i, found on the
        // original list, must point at the same entry in the builder's entries.
        com.google.ag.bl builder = (com.google.ag.bl) placeList.a(com.google.ag.br.e, null);
        builder.G();
        com.google.ag.bk instance = builder.b_3;
        ds.a.a(instance.getClass()).b(instance, placeList);
        PlaceListBuilder listBuilder = (PlaceListBuilder) builder;
        listBuilder.G();
        PlaceList copy = (PlaceList) listBuilder.b_3;
        if (!copy.entries.a()) {
          copy.entries = com.google.ag.bk.a(copy.entries);
        }
        copy.entries.remove(i);
        placeList = (PlaceList) (com.google.ag.bk) listBuilder.L();
        break;
      }
    }

    List<SearchCard> cards = new ArrayList<>();
    for (PlaceDetail cluster : placeList.entries) {
      SearchCard card = null;
      // An entry becomes a card only when its subtitle and description are non-empty, flag bit 32
      // is set and its position title is non-empty, with a null position reading the default
      // instance's title. Flags 33 pass the bit test; flags 16 do not.
      if (!cluster.subtitle.isEmpty()
          && !cluster.description.isEmpty()) {
        if ((cluster.flags & 32) == 32
            && !((cluster.position != null
                ? cluster.position : Place4.DEFAULT_INSTANCE).title.isEmpty())) {
          ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
          paramsBuilder.logParams = cluster.title;
          paramsBuilder.clientLeafVe = com.google.common.logging.aq.ty;
          Ue3LoggingParams params = paramsBuilder.build();
          // This check only logs; the params are passed to the card whether or not it fires.
          if (com.google.common.a.bf.a(params.serverEi) && com.google.common.a.bf.a(params.serverVed)
              && params.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
          }
          card = new SearchCardModel(searchManagerProvider,
              startpageManagerProvider, homeState, cluster.subtitle, cluster.description,
              (cluster.position != null
                  ? cluster.position : Place4.DEFAULT_INSTANCE).title, true, params);
        }
      }
      if (card != null) cards.add(card);
    }
    // Card-level params use the list's note and are set only for a non-empty result, so an update
    // that yields no cards keeps EMPTY and the cleared list.
    if (!cards.isEmpty()) {
      ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
      paramsBuilder.logParams = placeList.note;
      paramsBuilder.clientLeafVe = com.google.common.logging.aq.tx;
      Ue3LoggingParams params = paramsBuilder.build();
      if (com.google.common.a.bf.a(params.serverEi) && com.google.common.a.bf.a(params.serverVed)
          && params.clientLeafVe == null) {
        Logger.logMessage("Attempted to build invalid UE3 params.");
      }
      ue3Params = params;
      this.cards = cards;
    }
  }
}
