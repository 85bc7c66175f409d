/*
 * Wraps a transit alerts card so that its button callback passes the card's action to the card
 * listener, together with a CardContent that describes the card. Both fields are fixed at
 * construction, and the callback only reads them.
 */
package com.google.android.apps.gmm.cardui.factories;

import android.content.Context;

import com.google.ah.messages.CardActionProto;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.cardui.cards.CardContent;
import com.google.android.apps.gmm.directions.transitsystem.schematic.TransitAlertsBase;
import com.google.android.apps.gmm.util.cardui.CardDescriptor;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.maps.fuel.MapTileRequest3;
import javax.annotation.Nullable;

/** Transit card that forwards clicks to its card action. */
final class ActionableTransitCard extends TransitAlertsBase {
  private final CardActionProto action;
  private final CardDescriptor cardUiData;

  ActionableTransitCard(
      Context context,
      MapTileRequest3 mapTileRequest,
      Ue3LoggingParams loggingParams,
      CardActionProto action,
      CardDescriptor cardUiData) {
    super(context, mapTileRequest, loggingParams);
    this.action = action;
    this.cardUiData = cardUiData;
  }

  /**
   * Although named like a getter, each call dispatches. When action is non-null it calls
   * cardUiData.listener.handleCardAction once, with no group, NaN in the float slot and the passed
   * string as the last CardContent argument. A null action sends nothing, and INSTANCE is returned
   * either way.
   */
  @Override
  public DefaultInstanceHolder getButtonText(@Nullable String map) {
    if (action != null) {
      cardUiData.listener.handleCardAction(
          action,
          new CardContent(
              cardUiData.cardType,
              null,
              null,
              Float.NaN,
              cardUiData.label,
              map));
    }
    return DefaultInstanceHolder.INSTANCE;
  }
}
