/*
 * Builder for SegmentPayload, seeded with SegmentPayload.DEFAULT_INSTANCE; SegmentPayload's
 * request 5 creates instances.
 */
package com.google.maps.proto.shared;

public final class SegmentPayloadBuilder extends com.google.ag.bl<SegmentPayload, SegmentPayloadBuilder> implements com.google.ag.dh {
    SegmentPayloadBuilder() {
        super(SegmentPayload.DEFAULT_INSTANCE);
    }
}
