/*
 * Accepts a number exactly when DayOfWeek.forNumber knows it, so 0..7 pass and 8 fails.
 */
package com.google.maps.entity;

import com.google.ag.bx;

final class DayOfWeekVerifier implements bx {
    public static final bx INSTANCE = new DayOfWeekVerifier();

    private DayOfWeekVerifier() {
    }

    @Override
    public final boolean a(int v) {
        return DayOfWeek.forNumber(v) != null;
    }
}
