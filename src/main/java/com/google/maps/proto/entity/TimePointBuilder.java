/*
 * TimePoint's request 5 creates this type; the constructor passes TimePoint.DEFAULT_INSTANCE to
 * com.google.ag.bl.
 */
package com.google.maps.proto.entity;

public final class TimePointBuilder extends com.google.ag.bl<TimePoint, TimePointBuilder> implements com.google.ag.dh {
    TimePointBuilder() {
        super(TimePoint.DEFAULT_INSTANCE);
    }
}
