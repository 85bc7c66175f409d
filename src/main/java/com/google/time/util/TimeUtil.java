/*
 * Static helper returning e_2.a of time.c(); loading it instantiates each ClockHolder once.
 */
package com.google.time.util;

import com.google.common.o.e_2;

import org.b.a.ah;

public final class TimeUtil {

    static {
        new ClockHolderOne();
        new ClockHolderTwo();
        new ClockHolderThree();
    }

    public static long toEpochMillis(ah time) {
        return e_2.a(time.c());
    }
}
