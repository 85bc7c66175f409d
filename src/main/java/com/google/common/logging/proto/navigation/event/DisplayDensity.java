package com.google.common.logging.proto.navigation.event;

/**
 * Enum of three constants numbered 1 to 3. forNumber maps a number back to its constant, or to
 * null when none matches.
 */
public enum DisplayDensity implements com.google.ag.bv {
    NEGATIVE(1),
    POSITIVE(2),
    ZERO(3);

    private final int value;

    DisplayDensity(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static DisplayDensity forNumber(int number) {
        // Linear scan over values(). For example, forNumber(2) returns POSITIVE, while
        // forNumber(0) or forNumber(4) returns null.
        for (DisplayDensity value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
