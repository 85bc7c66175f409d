/*
 * Event handler tied to one card holder that, for each of three event types, marks the card's
 * loading model as loading and passes the card to CurvularViews.unbind. listenerType selects the
 * branch; PlacesCardAttachListener creates instances with 0, 1 and 2 for EmptySingleton,
 * NullMapTarget and LocationEvent.
 */
package com.google.android.apps.gmm.home.cards.places;

import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.libraries.curvular.CurvularViews;

public final class PlacesEventSubscriber<T> extends TypedEvent<T> {
    private final int listenerType;

    PlacesEventSubscriber(int listenerType, Class<?> eventClass, T payload) {
        super(eventClass, payload);
        this.listenerType = listenerType;
    }

    @Override
    public final void handleEvent(Object outSignal) {
        // Each case casts the payload to PlacesCardHolder, so the payload must be one. It acts
        // only when the card has a header and a loading model, and otherwise returns without any
        // change.
        switch (this.listenerType) {
            case 0: {
                PlacesCard card = ((PlacesCardHolder) this.payload).card;
                if (card.hasHeader && card.accessibilityInfo != null) {
                    card.accessibilityInfo.setLoading(true);
                    CurvularViews.unbind(card);
                    return;
                }
                return;
            }

            case 1: {
                PlacesCard card = ((PlacesCardHolder) this.payload).card;
                if (card.hasHeader && card.accessibilityInfo != null) {
                    card.accessibilityInfo.setLoading(true);
                    CurvularViews.unbind(card);
                    return;
                }
                return;
            }

            case 2: {
                PlacesCard card = ((PlacesCardHolder) this.payload).card;
                if (card.hasHeader && card.accessibilityInfo != null) {
                    card.accessibilityInfo.setLoading(true);
                    CurvularViews.unbind(card);
                    return;
                }
                return;
            }
        }
        // Reached only for a listenerType outside 0 to 2.
        throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
    }
}
