/*
 * Maps three constants to the numbers 0, 1 and 2; a() returns a constant's number and forNumber
 * maps a number back.
 */
package com.google.maps.rendering;

public enum RouteUtils implements com.google.ag.bv {
    DEFAULT(0),
    DEFAULT_INDEX(1),
    DEFAULT_VALUE(2);

    private final int value;

    RouteUtils(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Scans values() in order; forNumber(1) gives DEFAULT_INDEX, while 3 or -1 gives null.
     */
    public static RouteUtils forNumber(int number) {
        for (RouteUtils value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static RouteUtils fromValue(int number) {
        return forNumber(number);
    }
}
