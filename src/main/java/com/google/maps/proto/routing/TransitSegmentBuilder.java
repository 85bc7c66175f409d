/*
 * Builds TransitSegment values, each builder starting from the shared default instance.
 */
package com.google.maps.proto.routing;

public final class TransitSegmentBuilder extends com.google.ag.bl<TransitSegment, TransitSegmentBuilder> implements com.google.ag.dh {
    TransitSegmentBuilder() {
        super(TransitSegment.DEFAULT_INSTANCE);
    }
}
