/*
 * Card view model that also gives the event item a card shows, typed by its CardItem subtype.
 */
package com.google.android.apps.gmm.home.cards.majorevent;

import com.google.android.apps.gmm.home.cards.CardViewModel;
import com.google.android.apps.gmm.majorevents.cards.model.CardItem;

public interface MajorEventCardModel<T extends CardItem> extends CardViewModel {
    public T getEvent();
}
