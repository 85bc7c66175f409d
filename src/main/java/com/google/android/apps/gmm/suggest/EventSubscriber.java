/*
 * Bus subscriber for the events SuggestFragment registers under ids 0 and 1. It refreshes the
 * fragment held in its FragmentHolder payload, or sets updatePending when that fragment is not
 * ready.
 */
package com.google.android.apps.gmm.suggest;

import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

public final class EventSubscriber<T> extends TypedEvent<T> {
    private final int eventId;

    EventSubscriber(int eventId, Class<?> eventType, T payload, ThreadType threadType) {
        super(eventType, payload, threadType);
        this.eventId = eventId;
    }

    @Override
    public final void onEvent(Object payload) {
        // eventId is the index under which the subscription was registered in SuggestFragment
        switch (this.eventId) {
            // Id 0 is the PlacemarkData subscription made in SuggestFragment.b.
            case 0: {
                SuggestFragment suggestFragment = ((FragmentHolder) this.payload).fragment;
                if (suggestFragment.isReady) {
                    suggestFragment.refreshContent();
                } else {
                    suggestFragment.updatePending = true;
                }
                return;
            }
            // Id 1 is the ReceiptOptions subscription, handled exactly like id 0.
            case 1: {
                SuggestFragment suggestFragment2 = ((FragmentHolder) this.payload).fragment;
                if (suggestFragment2.isReady) {
                    suggestFragment2.refreshContent();
                } else {
                    suggestFragment2.updatePending = true;
                }
                return;
            }

            // Reached only when a subscriber is built with an id that no case above covers.
            default:
                throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
        }
    }
}
