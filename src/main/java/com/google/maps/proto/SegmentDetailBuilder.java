/*
 * Builder constructed from SegmentDetail.DEFAULT_INSTANCE, which it passes to the base builder.
 */
package com.google.maps.proto;

public final class SegmentDetailBuilder extends com.google.ag.bl<SegmentDetail, SegmentDetailBuilder> implements com.google.ag.dh {
    SegmentDetailBuilder() {
        super(SegmentDetail.DEFAULT_INSTANCE);
    }
}
