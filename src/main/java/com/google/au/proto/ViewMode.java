/*
 * Enumerates four view modes, each carrying an int number. a() reports that number, and forNumber
 * maps it back, returning null for numbers it does not know.
 */
package com.google.au.proto;

import com.google.ag.bv;
import com.google.ag.bx;

public enum ViewMode implements bv {
    LINES(1),
    NEXT_DEPARTURES(2),
    /**
     * Declaration order differs from number order: this constant has ordinal 2 but number 4, so
     * code must use number, not ordinal.
     */
    NEXT_DEPARTURES_DETAILED(4),
    FULL_SCHEDULE(3);

    public final int number;

    ViewMode(final int number) {
        this.number = number;
    }

    public static ViewMode forNumber(final int n) {
        switch (n) {
            case 1: {
                return ViewMode.LINES;
            }
            case 2: {
                return ViewMode.NEXT_DEPARTURES;
            }
            case 3: {
                return ViewMode.FULL_SCHEDULE;
            }
            case 4: {
                return ViewMode.NEXT_DEPARTURES_DETAILED;
            }
            default: {
                return null;
            }
        }
    }

    public static bx getVerifier() {
        return ViewModeVerifier.INSTANCE;
    }

    @Override
    public final int a() {
        return this.number;
    }
}
