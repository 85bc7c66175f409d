/*
 * Builder for DaySchedule, seeded with DaySchedule.DEFAULT_INSTANCE and created only within this
 * package.
 */
package com.google.maps.sharing.proto.reporting;

public final class DayScheduleBuilder extends com.google.ag.bl<DaySchedule, DayScheduleBuilder> implements com.google.ag.dh {
    DayScheduleBuilder() {
        super(DaySchedule.DEFAULT_INSTANCE);
    }
}
