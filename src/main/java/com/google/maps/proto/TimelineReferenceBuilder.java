/*
 * Builder for TimelineReference, started through bl from TimelineReference.DEFAULT_INSTANCE.
 */
package com.google.maps.proto;

public final class TimelineReferenceBuilder extends com.google.ag.bl<TimelineReference, TimelineReferenceBuilder> implements com.google.ag.dh {
    TimelineReferenceBuilder() {
        super(TimelineReference.DEFAULT_INSTANCE);
    }
}
