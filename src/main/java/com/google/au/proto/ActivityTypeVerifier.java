/*
 * Singleton check that accepts a number only when ActivityType.fromNumber knows it.
 */
package com.google.au.proto;

import com.google.ag.bx;

final class ActivityTypeVerifier implements bx {
    public static final bx INSTANCE;

    private ActivityTypeVerifier() {
    }

    static {
        ActivityTypeVerifier activityTypeVerifier = new ActivityTypeVerifier();
        INSTANCE = activityTypeVerifier;
    }

    @Override
    public final boolean a(int number) {
        // For example, 4 passes as TRAVEL, while 7 fails because fromNumber returns null.
        return ActivityType.fromNumber(number) != null;
    }
}
