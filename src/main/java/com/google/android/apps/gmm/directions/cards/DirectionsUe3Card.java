/*
 * View model for a transit line card that always reports itself clickable. A click forwards the
 * item's action, with a CardContent built from the descriptor's card type and label and the
 * click's string, to the descriptor's listener.
 */
package com.google.android.apps.gmm.directions.cards;

import com.google.ah.messages.CardActionProto;
import com.google.ah.cardui.messages.TransitLineCardProto;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.cardui.cards.CardContent;
import com.google.android.apps.gmm.directions.menu.avoidance.TransitLineCard;
import com.google.android.apps.gmm.directions.avoidance.TransitLineViewModel;
import com.google.android.apps.gmm.util.cardui.CardActionListener;
import com.google.android.apps.gmm.util.cardui.CardDescriptor;
import com.google.android.libraries.curvular.dk;

/**
 * A view model for a directions UE3 card.
 */
final class DirectionsUe3Card extends TransitLineCard {

  private final CardDescriptor cardData;
  private final TransitLineCardProto ue3Proto;

  DirectionsUe3Card(TransitLineViewModel transitLineViewModel, Ue3LoggingParams ue3Params,
      CardDescriptor cardData, TransitLineCardProto ue3Proto) {
    super(transitLineViewModel, ue3Params);
    this.cardData = cardData;
    this.ue3Proto = ue3Proto;
  }

  @Override
  public final Boolean isClickable() {
    return true;
  }

  /**
   * An unset action is replaced by DEFAULT_INSTANCE before dispatch. The click's string goes in as
   * the last CardContent field, after NaN and the label, and the two other content fields stay
   * null.
   */
  @Override
  public final dk onCardClick(
      @f.a.a_2 String str) {
    CardActionListener listener = cardData.listener;
    CardActionProto clickAction =
        ue3Proto.action == null ? CardActionProto.DEFAULT_INSTANCE : ue3Proto.action;
    listener.handleCardAction(
        clickAction, new CardContent(
            cardData.cardType, null, null, Float.NaN, cardData.label, str));
    return dk.a;
  }
}
