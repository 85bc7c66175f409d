/*
 * Package-private builder starting from TimeOfDay.DEFAULT_INSTANCE.
 */
package com.google.maps.model;

public final class TimeOfDayBuilder extends com.google.ag.bl<TimeOfDay, TimeOfDayBuilder> implements com.google.ag.dh {
    TimeOfDayBuilder() {
        super(TimeOfDay.DEFAULT_INSTANCE);
    }
}
