/*
 * Package-private constructor supplies TimelineRequest.DEFAULT_INSTANCE to the bl superclass; no
 * other behavior here.
 */
package com.google.protos.maps.service;

public final class TimelineRequestBuilder extends com.google.ag.bl<TimelineRequest, TimelineRequestBuilder> implements com.google.ag.dh {
    TimelineRequestBuilder() {
        super(TimelineRequest.DEFAULT_INSTANCE);
    }
}
