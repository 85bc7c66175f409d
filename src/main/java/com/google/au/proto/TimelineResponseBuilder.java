package com.google.au.proto;

/**
 * Subclass of com.google.ag.bl whose package-private constructor hands
 * TimelineResponse.DEFAULT_INSTANCE to its superclass.
 */
public final class TimelineResponseBuilder extends com.google.ag.bl<TimelineResponse, TimelineResponseBuilder> implements com.google.ag.dh {
    TimelineResponseBuilder() {
        super(TimelineResponse.DEFAULT_INSTANCE);
    }
}
