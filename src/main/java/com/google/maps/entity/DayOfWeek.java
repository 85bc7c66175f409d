/*
 * Maps the numbers 0 through 7 to day constants and back, and hands out a shared verifier that
 * accepts exactly those numbers.
 */
package com.google.maps.entity;

import com.google.ag.bv;
import com.google.ag.bx;

public enum DayOfWeek implements bv {
    DAY_OF_WEEK_UNSPECIFIED(0),
    MONDAY(1),
    TUESDAY(2),
    WEDNESDAY(3),
    THURSDAY(4),
    FRIDAY(5),
    SATURDAY(6),
    SUNDAY(7);

    public final int number;

    @Override
    public final int a() {
        return this.number;
    }

    /**
     * Returns null for any number outside 0..7, such as 8 or -1, so callers must null-check; 0
     * yields DAY_OF_WEEK_UNSPECIFIED, not null.
     */
    public static DayOfWeek forNumber(int arg0) {
        switch (arg0) {
            case 0:
                return DAY_OF_WEEK_UNSPECIFIED;
            case 1:
                return MONDAY;
            case 2:
                return TUESDAY;
            case 3:
                return WEDNESDAY;
            case 4:
                return THURSDAY;
            case 5:
                return FRIDAY;
            case 6:
                return SATURDAY;
            case 7:
                return SUNDAY;
            default:
                return null;
        }
    }

    public static bx getVerifier() {
        return DayOfWeekVerifier.INSTANCE;
    }

    DayOfWeek(int arg1) {
        this.number = arg1;
    }
}
