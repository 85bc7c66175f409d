/*
 * Starts bl from Span.DEFAULT_INSTANCE through a package-private constructor.
 */
package com.google.maps.entity;

import com.google.ag.bl;
import com.google.ag.dh;

public final class SpanBuilder extends bl<Span, SpanBuilder> implements dh {
    SpanBuilder() {
        super(Span.DEFAULT_INSTANCE);
    }
}
