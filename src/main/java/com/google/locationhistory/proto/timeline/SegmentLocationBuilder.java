/*
 * Seeds bl with SegmentLocation.DEFAULT_INSTANCE; SegmentLocation's request 5 returns a new one
 * per call.
 */
package com.google.locationhistory.proto.timeline;

public final class SegmentLocationBuilder extends com.google.ag.bl<SegmentLocation, SegmentLocationBuilder> implements com.google.ag.dh {
    SegmentLocationBuilder() {
        super(SegmentLocation.DEFAULT_INSTANCE);
    }
}
