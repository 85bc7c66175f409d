/*
 * Starts each instance from CardDetails.DEFAULT_INSTANCE, passed to the superclass constructor.
 */
package com.google.ah.messages;

public final class CardDetailsBuilder extends com.google.ag.bl<CardDetails, CardDetailsBuilder> implements com.google.ag.dh {
    CardDetailsBuilder() {
        super(CardDetails.DEFAULT_INSTANCE);
    }
}
