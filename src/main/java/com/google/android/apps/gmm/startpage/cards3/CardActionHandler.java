/*
 * Adapts the card UI listener to a StartPageCardList: card actions go to the list's actionCallback
 * with the list itself as source, while item events only produce a warning log entry.
 */
package com.google.android.apps.gmm.startpage.cards3;

import com.google.ah.messages.CardActionProto;
import com.google.protos.cards.messages.ItemEvent;
import com.google.android.apps.gmm.cardui.cards.CardContent;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.cardui.CardUiActionListener;

final class CardActionHandler implements CardUiActionListener {
  private final StartPageCardList owner;

  CardActionHandler(StartPageCardList owner) {
    this.owner = owner;
  }

  @Override
  public void handleCardAction(CardActionProto action, CardContent content) {
    // The content argument is ignored.
    owner.actionCallback.onActionWithParams(action, owner);
  }

  @Override
  public void handleCardEvent(ItemEvent itemEvent) {
    Logger.logWarning("unsupported action is triggered");
  }
}
