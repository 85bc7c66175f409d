/*
 * Builder constructed from ScheduleOption.DEFAULT_INSTANCE, which is handed to the base builder's
 * constructor.
 */
package com.google.maps.proto;

public final class ScheduleOptionBuilder extends com.google.ag.bl<ScheduleOption, ScheduleOptionBuilder> implements com.google.ag.dh {
    ScheduleOptionBuilder() {
        super(ScheduleOption.DEFAULT_INSTANCE);
    }
}
