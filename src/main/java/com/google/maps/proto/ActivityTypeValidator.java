/*
 * Shared check that accepts an int only when ActivityTypes.resolve gives a nonzero result: a(2)
 * yields 3 and passes, a(3) yields 0 and fails.
 */
package com.google.maps.proto;

import com.google.ag.bx;

final class ActivityTypeValidator implements bx {
    public static final bx INSTANCE;

    private ActivityTypeValidator() {
    }

    @Override
    public final boolean a(final int value) {
        return ActivityTypes.resolve(value) != 0;
    }

    static {
        INSTANCE = new ActivityTypeValidator();
    }
}
