/*
 * Returned by SpanMessage's a(5, obj), starting from SpanMessage.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

public final class SpanMessageBuilder extends com.google.ag.bl<SpanMessage, SpanMessageBuilder> implements com.google.ag.dh {
    SpanMessageBuilder() {
        super(SpanMessage.DEFAULT_INSTANCE);
    }
}
