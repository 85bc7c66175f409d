/*
 * A single lookup from a card action to the CardRule for it.
 */
package com.google.android.apps.gmm.cardui.cards;

import com.google.ah.messages.CardActionProto;

public abstract interface CardRuleFactory {
  @f.a.a_2
  public abstract CardRule findRule(CardActionProto action);
}
