/*
 * Makes the logger's current context follow the EventKey entered last. The first time a key
 * appears it creates and logs an EventPayload, and later entries reuse the cached one.
 * currentEvent holds the payload entered last, so each replace call gets the new payload plus its
 * predecessor, which is null on the first call.
 */
package com.google.android.apps.gmm.ai.events;

import android.support.v4.util.ArrayMap;
import com.google.android.apps.gmm.ai.logging.ContextPayload;
import com.google.android.apps.gmm.ai.logging.EventPayload;

import java.util.Map;

import javax.annotation.Nullable;

public final class SubscriberTracker {
    private final EventLogger logger;
    private final Map<EventKey, ContextPayload> currentEvents;
    @Nullable
    private ContextPayload currentEvent;

    public SubscriberTracker(EventLogger eventLogger) {
        this.logger = eventLogger;
        this.currentEvents = new ArrayMap<>();
        this.currentEvent = null;
    }

    public final void enter(EventKey event) {
        logger.begin();
        ContextPayload existing = currentEvents.get(event);
        // A repeated key skips logRawParams, so each distinct key is logged only once per tracker.
        if (existing != null) {
            logger.replace(existing, currentEvent);
            currentEvent = existing;
        } else {
            EventPayload payload = new EventPayload(event.code);
            logger.logRawParams(payload);
            currentEvents.put(event, payload);
            logger.replace(payload, currentEvent);
            currentEvent = payload;
        }
    }
}
