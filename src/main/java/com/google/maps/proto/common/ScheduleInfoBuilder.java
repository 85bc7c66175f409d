/*
 * Creates ScheduleInfo builders starting from ScheduleInfo.DEFAULT_INSTANCE, passed to the
 * superclass constructor.
 */
package com.google.maps.proto.common;

public final class ScheduleInfoBuilder extends com.google.ag.bl<ScheduleInfo, ScheduleInfoBuilder> implements com.google.ag.dh {
    ScheduleInfoBuilder() {
        super(ScheduleInfo.DEFAULT_INSTANCE);
    }
}
