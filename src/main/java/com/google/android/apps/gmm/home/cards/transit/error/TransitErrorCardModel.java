/*
 * Backs the transit error card by building two UE3 logging parameter sets up front and, when asked
 * for its action, starting transit directions. TransitErrorCardProvider binds a model of this type
 * into one of the two error layouts. Those layouts read getCardStyle for the card's UE3_PARAMS
 * property, getLoggingParams for the error card factory, and getAction for the button.
 */
package com.google.android.apps.gmm.home.cards.transit.error;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.api.DirectionsOptions;
import com.google.android.apps.gmm.home.cards.CardModel;
import com.google.android.apps.gmm.home.cards.shared.errorcard.ErrorCardData;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.dk;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.maps.routing.guidance.mode.TravelMode;

public final class TransitErrorCardModel extends CardModel implements ErrorCardData {
  /**
   * Its a() is called only inside getAction, each time that method runs.
   */
  private final dagger.b_2<DirectionsApi> directionsProvider;

  private final Ue3LoggingParams primaryUe3Params;
  private final Ue3LoggingParams secondaryUe3Params;

  @f.b.a_2
  public TransitErrorCardModel(dagger.b_2<DirectionsApi> directionsProvider) {
    aq primaryVe = aq.tY;
    ParamsBuilder2 primaryBuilder = Ue3LoggingParams.builder();
    primaryBuilder.clientLeafVe = primaryVe;
    Ue3LoggingParams primary = primaryBuilder.build();
    // Logs but does not throw; the params are kept as built even when both server fields pass bf.a
    // and clientLeafVe is null.
    if (bf.a(primary.serverEi) && bf.a(primary.serverVed) && primary.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    primaryUe3Params = primary;
    // Built the same way as the primary set; only the leaf VE differs, aq.tZ instead of aq.tY.
    aq secondaryVe = aq.tZ;
    ParamsBuilder2 secondaryBuilder = Ue3LoggingParams.builder();
    secondaryBuilder.clientLeafVe = secondaryVe;
    Ue3LoggingParams secondary = secondaryBuilder.build();
    if (bf.a(secondary.serverEi) && bf.a(secondary.serverVed) && secondary.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    secondaryUe3Params = secondary;
    this.directionsProvider = directionsProvider;
  }

  @Override
  public final Ue3LoggingParams getCardStyle() {
    return primaryUe3Params;
  }

  @Override
  public final DefaultInstanceHolder getAction() {
    // Each call invokes startDirections with default options changed only to TravelMode.TRANSIT;
    // both error layouts call getAction while building the card, so this runs at that point.
    directionsProvider
        .a()
        .startDirections(
            DirectionsOptions.defaults()
                .setTravelMode(TravelMode.TRANSIT)
                .build());
    return dk.a;
  }

  @Override
  public final Ue3LoggingParams getLoggingParams() {
    return secondaryUe3Params;
  }
}
