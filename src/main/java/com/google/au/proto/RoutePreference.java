/*
 * Enum whose constants each carry an int value. forNumber maps a number back to a constant by
 * scanning values() in declaration order, and getVerifier hands out the shared checker built on
 * that lookup.
 */
package com.google.au.proto;

public enum RoutePreference implements com.google.ag.bv {
;

    private final int value;

    RoutePreference(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static RoutePreference forNumber(int number) {
        for (RoutePreference value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        // Reached when no constant's value equals the number, so callers get null rather than an
        // exception.
        return null;
    }

    public static com.google.ag.bx getVerifier() {
        return RoutePreferenceVerifier.INSTANCE;
    }
}
