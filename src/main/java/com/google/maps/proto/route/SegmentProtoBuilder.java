/*
 * Seeds bl with SegmentProto.DEFAULT_INSTANCE; SegmentProto's request 5 constructs it.
 */
package com.google.maps.proto.route;

public final class SegmentProtoBuilder extends com.google.ag.bl<SegmentProto, SegmentProtoBuilder> implements com.google.ag.dh {
    SegmentProtoBuilder() {
        super(SegmentProto.DEFAULT_INSTANCE);
    }
}
