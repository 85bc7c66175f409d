/*
 * Builder for TransitStopSpan, whose base class starts from TransitStopSpan.DEFAULT_INSTANCE.
 */
package com.google.maps.api.directions;

public final class TransitStopSpanBuilder extends com.google.ag.bl<TransitStopSpan, TransitStopSpanBuilder> implements com.google.ag.dh {
    TransitStopSpanBuilder() {
        super(TransitStopSpan.DEFAULT_INSTANCE);
    }
}
