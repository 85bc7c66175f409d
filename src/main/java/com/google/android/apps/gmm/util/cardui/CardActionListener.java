/*
 * Contract through which card UI reports a user action on a card, together with that card's
 * content, and standalone card events.
 */
package com.google.android.apps.gmm.util.cardui;

import com.google.android.apps.gmm.cardui.cards.CardContent;
import com.google.ah.messages.CardActionProto;
import com.google.protos.card.messages.CardEventProto;

public interface CardActionListener {
    void handleCardAction(CardActionProto cardActionProto, CardContent cardContent);

    void handleCardEvent(CardEventProto cardEventProto);
}
