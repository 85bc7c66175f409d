/*
 * Enum of six kinds, each tied to an int from 0 to 5; a() returns the int, forNumber maps an int
 * back to its constant or null, and verifier() hands out KindVerifier2.INSTANCE for checking
 * numbers.
 */
package com.google.common.logging.proto;

public enum Kind implements com.google.ag.bv {
    NONE(0),
    CAR_OVERVIEW_IMPLICIT_DESTINATIONS(1),
    CAR_OVERVIEW_OFFLINE(2),
    ENROUTE(3),
    FREE_NAV_LAUNCHER_SHORTCUT(4),
    FREE_NAV_DRIVING_NOTIFICATION(5);

    private final int value;

    Kind(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Linear scan over the constants; for example 3 gives ENROUTE and 6 gives null.
     */
    public static Kind forNumber(int number) {
        for (Kind value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx verifier() {
        return KindVerifier2.INSTANCE;
    }
}
