/*
 * Builder type for Schedule, produced by case 4 of Schedule's hook.
 */
package com.google.maps.render.config;

import com.google.ag.dh;

public final class ScheduleBuilder extends com.google.ag.bl<Schedule, ScheduleBuilder> implements dh {
    ScheduleBuilder() {
        super(Schedule.DEFAULT_INSTANCE);
    }
}
