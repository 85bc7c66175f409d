package com.google.au.proto;

/**
 * Subclass of com.google.ag.bl, constructed only inside this package from
 * TimelineRequest.DEFAULT_INSTANCE.
 */
public final class TimelineRequestBuilder extends com.google.ag.bl<TimelineRequest, TimelineRequestBuilder> implements com.google.ag.dh {
    TimelineRequestBuilder() {
        super(TimelineRequest.DEFAULT_INSTANCE);
    }
}
