/*
 * Bundles one action proto with the card's rule factory, content, container and action listener,
 * and hands them to a CardRule's apply through the CardContext getters. Each getter returns its
 * constructor argument unchanged, so whatever a creator passes, null included, is exactly what a
 * rule receives.
 */
package com.google.android.apps.gmm.cardui.actions;

import com.google.android.apps.gmm.cardui.cards.CardActionListener;
import com.google.android.apps.gmm.cardui.cards.CardContainer;
import com.google.android.apps.gmm.cardui.cards.CardContent;
import com.google.android.apps.gmm.cardui.cards.CardContext;
import com.google.android.apps.gmm.cardui.cards.CardRuleFactory;
import com.google.ah.messages.CardActionProto;

/** Concrete {@link CardContext} for executing card UI actions. */
final class CardUiActionContext implements CardContext {

  private final CardActionProto actionProto;

  private final CardRuleFactory card;

  private final CardContent cardData;

  private final CardContainer cardAction;

  private final CardActionListener actionTarget;

  /**
   * All five references are stored as given with no checks, so the creator alone decides which of
   * them may be null for a given action.
   */
  CardUiActionContext(
      CardActionProto actionProto,
      CardRuleFactory card,
      CardContent cardData,
      CardContainer cardAction,
      CardActionListener actionTarget) {
    this.actionProto = actionProto;
    this.card = card;
    this.cardData = cardData;
    this.cardAction = cardAction;
    this.actionTarget = actionTarget;
  }

  @Override
  public final CardActionProto getCardKey() {
    return actionProto;
  }

  @Override
  @f.a.a_2
  public final CardRuleFactory getFactory() {
    return card;
  }

  @Override
  public final CardContent getData() {
    return cardData;
  }

  @Override
  @f.a.a_2
  public final CardContainer getContainer() {
    return cardAction;
  }

  @Override
  @f.a.a_2
  public final CardActionListener getActionListener() {
    return actionTarget;
  }
}
