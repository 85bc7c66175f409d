/*
 * Routes each CardSlot event into the card cache. The cache is first paused or resumed to match
 * the page store's enabled flag. The card is then placed according to the slot's index, or added
 * by label when the slot has no card.
 */
package com.google.android.apps.gmm.startpage;

import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.startpage.slots.CardSlot;
import com.google.android.apps.gmm.startpage.slots.CardSlotTypes;
import com.google.android.apps.maps.R;

public final class StartPageStateSubscriber<T> extends TypedEvent<T> {
    private final int kind;

    public StartPageStateSubscriber(Class<?> eventType, T publisher) {
        super(eventType, publisher);
        this.kind = 0;
    }

    @Override
    public final void onEvent(Object event) {
        StartPageDependencies deps = (StartPageDependencies) this.payload;
        CardSlot slot = (CardSlot) event;
        // Pause or resume happens before routing, even for slots that are dropped.
        if (!deps.helper.pageStore.get().enabled) {
            deps.store.resume();
        } else {
            deps.store.pause();
        }
        // A slot with no card is stored by label. If the label is also null, the slot is dropped.
        if (slot.card == null) {
            String str = slot.label;
            if (str != null) {
                deps.store.addKeyedCard(str, slot.timeoutMillis);
                return;
            }
            return;
        } else if (slot.index == CardSlotTypes.TYPE_SECOND) {
            deps.store.addSecondary(slot.card, slot.timeoutMillis);
            return;
        } else if (slot.index == CardSlotTypes.TYPE_FOURTH) {
            deps.store.addPrimaryCard(slot.card, slot.timeoutMillis);
            return;
        } else if (slot.index == CardSlotTypes.TYPE_SIXTH) {
            // Only the sixth slot type also passes a color, read from the application resources on
            // each event.
            deps.store.setCurrentCard(slot.card, slot.timeoutMillis, deps.application.getResources().getColor(R.color.qu_white_alpha_54));
            return;
        } else {
            // Every index not matched above, including unknown ones, goes to addCard.
            deps.store.addCard(slot.card, slot.timeoutMillis);
            return;
        }
    }
}
