/*
 * Three constants numbered 1 to 3, with a returning that number; forNumber walks values()
 * linearly, so forNumber(3) is WARNING and forNumber(0) is null.
 */
package com.google.maps.routing.proto;

public enum Severity implements com.google.ag.bv {
    ALERT(1),
    INFORMATION(2),
    WARNING(3);

    private final int value;

    Severity(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static Severity forNumber(int number) {
        for (Severity value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
