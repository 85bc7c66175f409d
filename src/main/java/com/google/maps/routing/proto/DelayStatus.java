/*
 * Single constant numbered 0; forNumber returns it for 0 and null for any other number, such as 1.
 */
package com.google.maps.routing.proto;

public enum DelayStatus implements com.google.ag.bv {
    UNKNOWN(0);

    private final int value;

    DelayStatus(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static DelayStatus forNumber(int number) {
        for (DelayStatus value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
