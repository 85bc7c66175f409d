package com.google.maps.fuel;

/**
 * Builder for CalendarTime, seeded with CalendarTime.DEFAULT_INSTANCE through the base bl.
 */
public final class CalendarTimeBuilder extends com.google.ag.bl<CalendarTime, CalendarTimeBuilder> implements com.google.ag.dh {
    CalendarTimeBuilder() {
        super(CalendarTime.DEFAULT_INSTANCE);
    }
}
