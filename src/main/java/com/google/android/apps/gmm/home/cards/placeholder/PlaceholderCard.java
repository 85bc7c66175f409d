/*
 * Supplies the loading placeholder card's model, with its loading state taken from an injected
 * PendingCallbacks. The constructor builds fixed UE3 params with the loading_placeholder_card leaf
 * VE. It then adds a PlaceholderCardRefresher to source.callbacks, so each run of that callback
 * passes this card to CurvularViews.unbind.
 */
package com.google.android.apps.gmm.home.cards.placeholder;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.home.cards.CardModel;
import com.google.android.apps.gmm.home.pending.PendingCallbacks;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;

import javax.inject.Inject;

/** Placeholder card model whose loading state is read from {@link PendingCallbacks}. */
public final class PlaceholderCard extends CardModel
    implements PlaceholderCardModel {

  private final PendingCallbacks source;
  private final Ue3LoggingParams ue3Params;

  @Inject
  public PlaceholderCard(PendingCallbacks source) {
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = EventCode.loading_placeholder_card;
    Ue3LoggingParams params = builder.build();
    // The check only logs an error. The params are stored whether or not it fires.
    if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    ue3Params = params;
    this.source = source;

    // The refresher keeps a reference to this card, so the card stays reachable from
    // source.callbacks for as long as the refresher is registered there.
    PlaceholderCardRefresher refresher = new PlaceholderCardRefresher(this);
    source.callbacks.add(refresher);
  }


  @Override
  public final Boolean isLoading() {
    // Returns source.ready as it stands at call time, with no conversion.
    return source.ready;
  }

  @Override
  public final Ue3LoggingParams getCardStyle() {
    return ue3Params;
  }
}
