/*
 * Made by SegmentInfo's request 5, passing SegmentInfo.DEFAULT_INSTANCE to the bl constructor.
 */
package com.google.maps.fuel;

public final class SegmentInfoBuilder extends com.google.ag.bl<SegmentInfo, SegmentInfoBuilder> implements com.google.ag.dh {
    SegmentInfoBuilder() {
        super(SegmentInfo.DEFAULT_INSTANCE);
    }
}
