/*
 * Builder seeded with LocationSchedule's default instance; LocationSchedule's request 5 creates
 * it.
 */
package com.google.au.proto;

public final class LocationScheduleBuilder extends com.google.ag.bl<LocationSchedule, LocationScheduleBuilder> implements com.google.ag.dh {
    LocationScheduleBuilder() {
        super(LocationSchedule.DEFAULT_INSTANCE);
    }
}
