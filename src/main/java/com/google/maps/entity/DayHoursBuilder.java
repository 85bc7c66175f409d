/*
 * Builder whose package-private constructor hands DayHours.DEFAULT_INSTANCE to bl.
 */
package com.google.maps.entity;

public final class DayHoursBuilder extends com.google.ag.bl<DayHours, DayHoursBuilder> implements com.google.ag.dh {
    DayHoursBuilder() {
        super(DayHours.DEFAULT_INSTANCE);
    }
}
