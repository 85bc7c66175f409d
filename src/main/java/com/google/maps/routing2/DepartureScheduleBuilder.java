/*
 * Builder for DepartureSchedule whose base constructor receives DepartureSchedule.DEFAULT_INSTANCE
 * as its starting point.
 */
package com.google.maps.routing2;

public final class DepartureScheduleBuilder extends com.google.ag.bl<DepartureSchedule, DepartureScheduleBuilder> implements com.google.ag.dh {
    DepartureScheduleBuilder() {
        super(DepartureSchedule.DEFAULT_INSTANCE);
    }
}
