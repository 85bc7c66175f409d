package com.google.maps.routing2;

/**
 * Builder for SegmentList, starting from SegmentList.DEFAULT_INSTANCE.
 */
public final class SegmentListBuilder extends com.google.ag.bl<SegmentList, SegmentListBuilder> implements com.google.ag.dh {
    SegmentListBuilder() {
        super(SegmentList.DEFAULT_INSTANCE);
    }
}
