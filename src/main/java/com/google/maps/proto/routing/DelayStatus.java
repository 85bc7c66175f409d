/*
 * Maps four constants to 1 through 4: EARLY, LATE, ON_TIME and REALTIME_ONLY. There is no constant
 * for 0.
 */
package com.google.maps.proto.routing;

public enum DelayStatus implements com.google.ag.bv {
    EARLY(1),
    LATE(2),
    ON_TIME(3),
    REALTIME_ONLY(4);

    private final int value;

    DelayStatus(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * forNumber(3) returns ON_TIME. forNumber(0) and any number above 4 return null.
     */
    public static DelayStatus forNumber(int number) {
        for (DelayStatus value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
