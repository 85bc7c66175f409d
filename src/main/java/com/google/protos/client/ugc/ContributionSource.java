/*
 * Defines one constant, ADD_A_PLACE, numbered 1, and a() returns that number.
 */
package com.google.protos.client.ugc;

public enum ContributionSource implements com.google.ag.bv {
    ADD_A_PLACE(1);

    private final int value;

    ContributionSource(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Linear lookup: 1 gives ADD_A_PLACE, and any other input, such as 0 or 2, gives null.
     */
    public static ContributionSource forNumber(int number) {
        for (ContributionSource value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
