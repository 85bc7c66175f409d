/*
 * Builder for Span3, seeded with Span3.defaultInstance and made by Span3's operation 5.
 */
package com.google.common.logging.proto;

public final class SpanBuilder3 extends com.google.ag.bl<Span3, SpanBuilder3> implements com.google.ag.dh {
    SpanBuilder3() {
        super(Span3.defaultInstance);
    }
}
