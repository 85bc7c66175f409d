/*
 * Forwards a tap on a rendered card to the card's listener. The proto and descriptor captured at
 * construction are reused on every tap, so each click sends the same action and card content.
 */
package com.google.android.apps.gmm.cardui.factories;

import android.view.View;

import com.google.ah.messages.CardActionProto;
import com.google.ah.messages.CardProto;
import com.google.android.apps.gmm.cardui.cards.CardContent;
import com.google.android.apps.gmm.util.cardui.CardDescriptor;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelViewCallback;

final class CardClickListener implements ViewModelViewCallback {

  private final CardProto reviewData;
  private final CardDescriptor cardData;

  CardClickListener(CardProto reviewData, CardDescriptor cardData) {
    this.reviewData = reviewData;
    this.cardData = cardData;
  }

  @Override
  public final void callWithView(ViewModel renderModel, View view) {
    // Nothing is sent unless bit 0x4 of bitField0 is set. A null action falls back to the default
    // CardActionProto.
    if (0 != ((reviewData.bitField0)&(0x00000004))) {
      cardData.listener.handleCardAction(
          (reviewData.action == null
              ? CardActionProto.DEFAULT_INSTANCE : reviewData.action),
          new CardContent(cardData.cardType, null, reviewData,
              Float.NaN, cardData.label, null));
    }
  }
}
