/*
 * When any event reaches this handler, it casts its payload to FragmentBusListener and marks that
 * listener's fragment for refresh.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory;

import com.google.android.apps.gmm.shared.events.TypedEvent;

public final class FragmentRefreshSubscriber<T> extends TypedEvent<T> {
    private final int flags;

    FragmentRefreshSubscriber(Class<?> eventType, T payload) {
        super(eventType, payload);
        this.flags = 0;
    }

    /**
     * The event argument is ignored, and a payload that is not a FragmentBusListener makes the
     * cast throw.
     */
    @Override
    public final void onEvent(Object event) {
        ((FragmentBusListener) payload).fragment.needsRefresh = true;
    }
}
