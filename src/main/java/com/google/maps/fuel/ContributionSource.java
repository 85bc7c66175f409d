/*
 * Enum with the single constant UNKNOWN_CONTRIBUTION_SOURCE, numbered 0; a returns that number and
 * forNumber maps it back.
 */
package com.google.maps.fuel;

public enum ContributionSource implements com.google.ag.bv {
    UNKNOWN_CONTRIBUTION_SOURCE(0);

    private final int value;

    ContributionSource(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static ContributionSource forNumber(int number) {
        for (ContributionSource value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        // Every other number, such as 1, gives null.
        return null;
    }
}
