/*
 * Builder type for SegmentResponse. Its constructor passes SegmentResponse.DEFAULT_INSTANCE to the
 * superclass.
 */
package com.google.maps.gmm.proto3;

public final class SegmentResponseBuilder extends com.google.ag.bl<SegmentResponse, SegmentResponseBuilder> implements com.google.ag.dh {
    SegmentResponseBuilder() {
        super(SegmentResponse.DEFAULT_INSTANCE);
    }
}
