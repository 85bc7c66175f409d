/*
 * Holds one event item, returns it as the card's event, and takes the card style from that item's
 * logging parameters.
 */
package com.google.android.apps.gmm.home.cards.majorevent;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.home.cards.CardModel;
import com.google.android.apps.gmm.majorevents.cards.model.CardItem;

public final class MajorEventCardModelImpl<T extends CardItem> extends CardModel implements MajorEventCardModel<T> {
    private final T event;
    public MajorEventCardModelImpl(T event) {
        this.event = event;
    }
    @Override
    public final T getEvent() {
        return event;
    }
    @Override
    public final Ue3LoggingParams getCardStyle() {
        // Reads the item on each call, so a null event fails here rather than in the constructor.
        return event.getLoggingParams();
    }
}
