/*
 * Maps each constant to a fixed int, which a() returns. forNumber maps an int back to a constant
 * by scanning values(), so forNumber(2) gives THREE_ICS and forNumber(3) gives null.
 */
package com.google.serverconfig.directions;

public enum IcsCount implements com.google.ag.bv {
    DEFAULT_VALUE(0),
    FOUR_ICS(1),
    THREE_ICS(2);

    private final int value;

    IcsCount(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static IcsCount forNumber(int number) {
        for (IcsCount value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
