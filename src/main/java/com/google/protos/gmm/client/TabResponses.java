/*
 * Enum whose single constant, TRIGGERED_N_A, carries the number 1, which a() returns.
 */
package com.google.protos.gmm.client;

public enum TabResponses implements com.google.ag.bv {
    TRIGGERED_N_A(1);

    private final int value;

    TabResponses(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Does a linear scan, so forNumber(1) gives TRIGGERED_N_A and any other number gives null.
     */
    public static TabResponses forNumber(int number) {
        for (TabResponses value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
