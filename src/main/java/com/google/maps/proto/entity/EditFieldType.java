/*
 * Five editable field kinds numbered 1 to 5 in declaration order. a() returns the number, and
 * forNumber scans values(), e.g. 4 gives UNDEFINED and 6 gives null.
 */
package com.google.maps.proto.entity;

public enum EditFieldType implements com.google.ag.bv {
    BUSINESS_HOURS(1),
    CATEGORY(2),
    PHONE_NUMBER(3),
    UNDEFINED(4),
    WEBSITE(5);

    private final int value;

    EditFieldType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static EditFieldType forNumber(int number) {
        for (EditFieldType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
