/*
 * Builder started from TransitSegment.DEFAULT_INSTANCE; TransitSegment.a(5, ...) calls its
 * package-private constructor.
 */
package com.google.maps.entity;

public final class TransitSegmentBuilder extends com.google.ag.bl<TransitSegment, TransitSegmentBuilder>
        implements com.google.ag.dh {


    TransitSegmentBuilder() {
        super(TransitSegment.DEFAULT_INSTANCE);
    }
}
