/*
 * Holds a fixed list of card entries and returns that same list instance from getCards, with no
 * copy or wrapper, so any change a caller makes to the list is visible here too.
 */
package com.google.android.apps.gmm.majorevents.cards.impl;

import com.google.android.apps.gmm.majorevents.cards.model.CardItem;
import com.google.android.apps.gmm.majorevents.cards.model.CardList;
import com.google.android.libraries.curvular.ca;

import java.util.List;

public final class CardListImpl implements CardList {
    private final List<ca<? extends CardItem>> sections;

    public CardListImpl(List<ca<? extends CardItem>> sections) {
        this.sections = sections;
    }

    @Override // com.google.android.apps.gmm.majorevents.cards.model.CardList
    public final List<ca<? extends CardItem>> getCards() {
        return this.sections;
    }
}
