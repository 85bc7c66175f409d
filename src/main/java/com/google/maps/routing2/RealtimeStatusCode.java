/*
 * Enum whose constants each carry a fixed int. a() reads the int out, and forNumber maps an int
 * back to its constant.
 */
package com.google.maps.routing2;

public enum RealtimeStatusCode implements com.google.ag.bv {
    UNKNOWN(0),
    ON_TIME(1);

    private final int value;

    RealtimeStatusCode(int value) {
        this.value = value;
    }

    /**
     * Returns the number given in the constant's declaration, so ON_TIME.a() is 1.
     */
    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Linear scan over values(). forNumber(1) gives ON_TIME, while an unlisted number such as 2
     * gives null, so callers must check the result.
     */
    public static RealtimeStatusCode forNumber(int number) {
        for (RealtimeStatusCode value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    /**
     * Alias that returns exactly what forNumber does, null included.
     */
    public static RealtimeStatusCode fromNumber(int number) {
        return forNumber(number);
    }
}
