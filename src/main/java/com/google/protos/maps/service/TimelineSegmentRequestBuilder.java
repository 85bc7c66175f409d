/*
 * Package-private constructor hands TimelineSegmentRequest.DEFAULT_INSTANCE to bl;
 * TimelineSegmentRequest.a case 4 creates one.
 */
package com.google.protos.maps.service;

public final class TimelineSegmentRequestBuilder extends com.google.ag.bl<TimelineSegmentRequest, TimelineSegmentRequestBuilder> implements com.google.ag.dh {
    TimelineSegmentRequestBuilder() {
        super(TimelineSegmentRequest.DEFAULT_INSTANCE);
    }
}
