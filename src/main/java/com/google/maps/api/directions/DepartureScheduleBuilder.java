/*
 * Builder for DepartureSchedule, made by request 5 of DepartureSchedule.a() and seeded with its
 * DEFAULT_INSTANCE.
 */
package com.google.maps.api.directions;

public final class DepartureScheduleBuilder extends com.google.ag.bl<DepartureSchedule, DepartureScheduleBuilder> implements com.google.ag.dh {
    DepartureScheduleBuilder() {
        super(DepartureSchedule.DEFAULT_INSTANCE);
    }
}
