/*
 * Package-private constructor passes TimelineSegmentResponse.DEFAULT_INSTANCE to bl;
 * TimelineSegmentResponse.a case 4 calls it.
 */
package com.google.protos.maps.service;

public final class TimelineSegmentResponseBuilder extends com.google.ag.bl<TimelineSegmentResponse, TimelineSegmentResponseBuilder> implements com.google.ag.dh {
    TimelineSegmentResponseBuilder() {
        super(TimelineSegmentResponse.DEFAULT_INSTANCE);
    }
}
