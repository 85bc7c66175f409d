/*
 * Bundles what CardRule.apply receives: the card's action key, the rule factory, the CardContent,
 * the container and the action listener.
 */
package com.google.android.apps.gmm.cardui.cards;

import com.google.ah.messages.CardActionProto;

public interface CardContext {
    CardActionProto getCardKey();

    @f.a.a_2
    CardRuleFactory getFactory();

    CardContent getData();

    @f.a.a_2
    CardContainer getContainer();

    @f.a.a_2
    CardActionListener getActionListener();
}
