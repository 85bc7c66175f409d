/*
 * Builder typed on Span, constructed from Span.defaultInstance.
 */
package com.google.common.logging.proto;

public final class SpanBuilder extends com.google.ag.bl<Span, SpanBuilder> implements com.google.ag.dh {
    SpanBuilder() {
        super(Span.defaultInstance);
    }
}
