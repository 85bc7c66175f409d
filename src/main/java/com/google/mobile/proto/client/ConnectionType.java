/*
 * Maps CELLULAR to 1 and WIFI to 2; a() gives the number, and forNumber reverses it by a linear
 * scan, returning null for 0 or 3.
 */
package com.google.mobile.proto.client;

public enum ConnectionType implements com.google.ag.bv {
    CELLULAR(1),
    WIFI(2);

    private final int value;

    ConnectionType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static ConnectionType forNumber(int number) {
        for (ConnectionType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
