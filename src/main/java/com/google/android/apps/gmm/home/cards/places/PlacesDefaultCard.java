/*
 * Card model whose only state is a fixed set of logging params, built once in the constructor with
 * client leaf aq.tM and returned unchanged by getCardStyle. The constructor also calls
 * createBinder on the explore factory. It passes the home state listener, or null when the
 * Optional is absent.
 */
package com.google.android.apps.gmm.home.cards.places;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.explore.library.ui.ExploreCardModelFactory;
import com.google.android.apps.gmm.home.HomeStateListener;
import com.google.android.apps.gmm.home.cards.CardModel;
import com.google.android.apps.gmm.home.cards.CardViewModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.base.Optional;

import javax.inject.Inject;

public final class PlacesDefaultCard extends CardModel implements CardViewModel {
  private final Ue3LoggingParams ue3Params;
  @Inject
  public PlacesDefaultCard(ExploreCardModelFactory exploreFactory,
                           Optional<HomeStateListener>  homeStateListener) {

    exploreFactory.createBinder(homeStateListener.orNull());
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = com.google.common.logging.aq.tM;
    Ue3LoggingParams params = paramsBuilder.build();
    // The check only logs; ue3Params is assigned either way.
    if (com.google.common.a.bf.a(params.serverEi) && com.google.common.a.bf.a(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    ue3Params = params;
  }

  @Override
  public final Ue3LoggingParams getCardStyle() {
    return ue3Params;
  }
}
