/*
 * Seeds its base with TimelineVisit.DEFAULT_INSTANCE; TimelineVisit.a creates one for request 5.
 */
package com.google.maps.gmm.proto2;

public final class TimelineVisitBuilder extends com.google.ag.bl<TimelineVisit, TimelineVisitBuilder> implements com.google.ag.dh {
    TimelineVisitBuilder() {
        super(TimelineVisit.DEFAULT_INSTANCE);
    }
}
