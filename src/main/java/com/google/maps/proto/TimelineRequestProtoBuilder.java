/*
 * Builder for TimelineRequestProto, seeded through its bl parent with
 * TimelineRequestProto.DEFAULT_INSTANCE.
 */
package com.google.maps.proto;

public final class TimelineRequestProtoBuilder extends com.google.ag.bl<TimelineRequestProto, TimelineRequestProtoBuilder> implements com.google.ag.dh {
    TimelineRequestProtoBuilder() {
        super(TimelineRequestProto.DEFAULT_INSTANCE);
    }
}
