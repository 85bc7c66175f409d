/*
 * Builder for Schedule, seeded with Schedule.DEFAULT_INSTANCE; only same-package code can create
 * one.
 */
package com.google.maps.entity;

public final class ScheduleBuilder extends com.google.ag.bl<Schedule, ScheduleBuilder> implements com.google.ag.dh {
    ScheduleBuilder() {
        super(Schedule.DEFAULT_INSTANCE);
    }
}
