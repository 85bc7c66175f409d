/*
 * Same-package constructor that passes EventSummary.DEFAULT_INSTANCE to its base class.
 */
package com.google.events.api.common;

public final class EventSummaryBuilder extends com.google.ag.bl<EventSummary, EventSummaryBuilder> implements com.google.ag.dh {
    EventSummaryBuilder() {
        super(EventSummary.DEFAULT_INSTANCE);
    }
}
