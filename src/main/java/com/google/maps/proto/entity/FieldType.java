/*
 * Enumerates eleven field kinds numbered 1 to 11. The value and number fields hold the same int, a
 * returns it, and forNumber maps a number back to its constant by a linear scan.
 */
package com.google.maps.proto.entity;

public enum FieldType implements com.google.ag.bv {
    ADDRESS(1),
    BUSINESS_HOURS(2),
    CATEGORY(3),
    CLOSED(4),
    DOES_NOT_EXIST(5),
    MOVED(6),
    NAME(7),
    PHONE_NUMBER(8),
    POINT(9),
    PRIVATE(10),
    WEBSITE(11);

    private final int value;
    public final int number;

    FieldType(int value) {
        this.value = value;
        this.number = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static FieldType forNumber(int number) {
        for (FieldType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        // A number with no matching constant, such as 0 or 12, yields null rather than an
        // exception.
        return null;
    }
}
