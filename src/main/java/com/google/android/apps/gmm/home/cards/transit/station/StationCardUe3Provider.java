/*
 * Gives the scroll tracker the card model's cardUe3Params, reading the field on each call so that
 * params replaced by updateUe3Params are returned.
 */
package com.google.android.apps.gmm.home.cards.transit.station;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.snapshot.SwipeSource;

final class StationCardUe3Provider implements SwipeSource {

  private final StationCardModel cardModel;

  @Override
  public final Ue3LoggingParams getLoggingParams() {
    return this.cardModel.cardUe3Params;
  }

  StationCardUe3Provider(StationCardModel cardModel) {
    this.cardModel = cardModel;
  }
}
