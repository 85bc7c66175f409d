/*
 * Builder for VisitTiming; its package-private constructor seeds bl with
 * VisitTiming.DEFAULT_INSTANCE.
 */
package com.google.maps.proto;

public final class VisitTimingBuilder extends com.google.ag.bl<VisitTiming, VisitTimingBuilder> implements com.google.ag.dh {
    VisitTimingBuilder() {
        super(VisitTiming.DEFAULT_INSTANCE);
    }
}
