/*
 * Hands CalendarDate.DEFAULT_INSTANCE to its com.google.ag.bl superclass, and only code in this
 * package can construct it.
 */
package com.google.maps.proto;

public final class CalendarDateBuilder extends com.google.ag.bl<CalendarDate, CalendarDateBuilder> implements com.google.ag.dh {
    CalendarDateBuilder() {
        super(CalendarDate.DEFAULT_INSTANCE);
    }
}
