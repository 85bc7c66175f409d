/*
 * Builder for SegmentRemoval, created from SegmentRemoval.DEFAULT_INSTANCE through the base
 * builder constructor.
 */
package com.google.maps.proto;

public final class SegmentRemovalBuilder extends com.google.ag.bl<SegmentRemoval, SegmentRemovalBuilder> implements com.google.ag.dh {
    SegmentRemovalBuilder() {
        super(SegmentRemoval.DEFAULT_INSTANCE);
    }
}
