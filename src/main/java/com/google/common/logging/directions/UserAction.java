/*
 * Two constants, GENERIC_CLICK numbered 1 and SWIPE numbered 2, each returning its number from
 * a().
 */
package com.google.common.logging.directions;

public enum UserAction implements com.google.ag.bv {
    GENERIC_CLICK(1),
    SWIPE(2);

    private final int value;

    UserAction(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Linear scan over values(): forNumber(2) returns SWIPE, while 0 or 3 return null.
     */
    public static UserAction forNumber(int number) {
        for (UserAction value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
