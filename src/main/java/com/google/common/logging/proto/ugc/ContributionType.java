package com.google.common.logging.proto.ugc;

/**
 * A single-constant enum mapping 1 to OPENING_HOURS. forNumber gives null for every other number.
 */
public enum ContributionType implements com.google.ag.bv {
    OPENING_HOURS(1);

    private final int value;

    ContributionType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static ContributionType forNumber(int number) {
        // Linear scan over values(). For example, forNumber(1) returns OPENING_HOURS and
        // forNumber(0) returns null.
        for (ContributionType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
