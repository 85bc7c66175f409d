/*
 * Builder for Timetable, starting from Timetable.DEFAULT_INSTANCE, which it passes to bl.
 */
package com.google.maps.place2;

public final class TimetableBuilder extends com.google.ag.bl<Timetable, TimetableBuilder> implements com.google.ag.dh {
    TimetableBuilder() {
        super(Timetable.DEFAULT_INSTANCE);
    }
}
