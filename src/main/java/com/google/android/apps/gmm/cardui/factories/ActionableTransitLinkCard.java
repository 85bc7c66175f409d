/*
 * Wraps a schematic map card so that its button callback passes the card's action, with a
 * CardContent built from the descriptor's type and label, to the card listener.
 * AttributeCardFactory builds it after filling the action's map params with the same map response.
 */
package com.google.android.apps.gmm.cardui.factories;

import android.content.Context;

import com.google.ah.messages.CardActionProto;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.cardui.cards.CardContent;
import com.google.android.apps.gmm.directions.transitsystem.schematic.SchematicMapBase;
import com.google.android.apps.gmm.util.cardui.CardDescriptor;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.maps.fuel.MapResponse;
import javax.annotation.Nullable;

/** Schematic map card that forwards clicks to its card action. */
final class ActionableTransitLinkCard extends SchematicMapBase {
  private final CardActionProto action;
  private final CardDescriptor cardUiData;

  ActionableTransitLinkCard(
      Context context,
      MapResponse mapTileRequest,
      Ue3LoggingParams loggingParams,
      CardActionProto action,
      CardDescriptor cardUiData) {
    super(context, mapTileRequest, loggingParams);
    this.action = action;
    this.cardUiData = cardUiData;
  }

  /**
   * Each call dispatches rather than only reading. A non-null action is sent once to the listener,
   * with no group, NaN in the float slot and the passed string as the final CardContent field. A
   * null action sends nothing, and INSTANCE is always returned.
   */
  @Override
  public DefaultInstanceHolder getButtonText(@Nullable String schematicMaps) {
    if (action != null) {
      cardUiData.listener.handleCardAction(
          this.action,
          new CardContent(
              cardUiData.cardType,
              null,
              null,
              Float.NaN,
              cardUiData.label,
              schematicMaps));
    }
    return DefaultInstanceHolder.INSTANCE;
  }
}
