/*
 * An event bus subscriber that hands each FreeNavEvents it receives to the onFreeNavEvent method
 * of its payload. The payload must be a FreeNavController, or the cast in handleEvent fails.
 */
package com.google.android.apps.gmm.navigation.ui.freenav;

import com.google.android.apps.gmm.navigation.ui.freenav.events.FreeNavEvents;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

/**
 * Subscriber for FreeNavController events.
 */
public final class FreeNavRouteSubscriber<T> extends TypedEvent<T> {
    private final int eventKind;

    FreeNavRouteSubscriber(Class<?> paramClass, T payload, ThreadType handler) {
        super(paramClass, payload, handler);
        eventKind = 0;
    }

    @Override
    public final void handleEvent(Object paramObject) {
        ((FreeNavController) payload).onFreeNavEvent((FreeNavEvents) paramObject);
    }
}
