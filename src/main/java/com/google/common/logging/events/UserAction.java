/*
 * One constant, SWIPE, numbered 1, that reports its number through a().
 */
package com.google.common.logging.events;

public enum UserAction implements com.google.ag.bv {
    SWIPE(1);

    private final int value;

    UserAction(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Linear scan of values(); forNumber(1) gives SWIPE, and 0 or 2 give null.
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
