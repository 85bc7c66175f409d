/*
 * Builder for SpeedLimitSegment; its package-private constructor starts from
 * SpeedLimitSegment.DEFAULT_INSTANCE.
 */
package com.google.maps.proto.directions;

public final class SpeedLimitSegmentBuilder extends com.google.ag.bl<SpeedLimitSegment, SpeedLimitSegmentBuilder> implements com.google.ag.dh {
    SpeedLimitSegmentBuilder() {
        super(SpeedLimitSegment.DEFAULT_INSTANCE);
    }
}
