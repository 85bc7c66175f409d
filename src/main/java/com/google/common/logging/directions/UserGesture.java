/*
 * One constant, SWIPE, numbered 1, returned by a() and found by forNumber.
 */
package com.google.common.logging.directions;

public enum UserGesture implements com.google.ag.bv {
    SWIPE(1);

    private final int value;

    UserGesture(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Scans values(); forNumber(1) gives SWIPE and any other number, such as 2, gives null.
     */
    public static UserGesture forNumber(int number) {
        for (UserGesture value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
