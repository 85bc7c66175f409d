/*
 * Enum numbering INFORMATION as 1 and number as 2. forNumber scans values(), so forNumber(2) gives
 * number and forNumber(3) gives null.
 */
package com.google.maps.proto.directions;

public enum NoticeSeverity implements com.google.ag.bv {
    INFORMATION(1),
    number(2);

    private final int value;

    NoticeSeverity(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static NoticeSeverity forNumber(int number) {
        for (NoticeSeverity value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
