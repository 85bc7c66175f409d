/*
 * Int-backed enum whose forNumber lookup also drives the checker returned by getVerifier.
 */
package com.google.maps.routing2;

public enum RouteOption implements com.google.ag.bv {
;

    private final int value;

    /**
     * Stores the number that a() later returns.
     */
    RouteOption(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Linear scan of values(); returns null when no constant carries the number.
     */
    public static RouteOption forNumber(int number) {
        for (RouteOption value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    /**
     * Returns the shared RouteOptionVerifier singleton, not a new object.
     */
    public static com.google.ag.bx getVerifier() {
        return RouteOptionVerifier.INSTANCE;
    }
}
