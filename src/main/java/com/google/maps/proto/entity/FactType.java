/*
 * Twelve constants numbered 1 through 12 in declaration order; a() returns that number and
 * forNumber finds it by linear scan, so 8 gives PHONE_NUMBER while 0 or 13 gives null.
 */
package com.google.maps.proto.entity;

public enum FactType implements com.google.ag.bv {
    ADDRESS(1),
    BUSINESS_HOURS(2),
    CATEGORY(3),
    CLOSED(4),
    DOES_NOT_EXIST(5),
    MOVED(6),
    NAME(7),
    PHONE_NUMBER(8),
    PRIVATE(9),
    SPAM(10),
    UNDEFINED(11),
    WEBSITE(12);

    private final int value;

    FactType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static FactType forNumber(int number) {
        for (FactType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
