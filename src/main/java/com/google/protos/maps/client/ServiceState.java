/*
 * Lists one service state, numbered 1, and converts between constants and their numbers.
 */
package com.google.protos.maps.client;

public enum ServiceState implements com.google.ag.bv {
    RUNNING(1);

    private final int value;

    ServiceState(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Linear scan of values(); forNumber(1) returns RUNNING and every other number returns null.
     */
    public static ServiceState forNumber(int number) {
        for (ServiceState value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
