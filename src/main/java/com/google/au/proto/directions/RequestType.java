/*
 * Enum with a single request kind numbered 72 that implements RequestType2; forNumber returns it
 * for 72 and null for any other number.
 */
package com.google.au.proto.directions;

public enum RequestType implements com.google.au.proto.RequestType2 {
    TACTILE_DIRECTIONS_REQUEST(72);

    private final int value;

    RequestType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static RequestType forNumber(int number) {
        for (RequestType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
