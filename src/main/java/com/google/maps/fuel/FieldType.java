/*
 * Numbers the seven constants 1 through 7 in declaration order, and a() returns that number.
 */
package com.google.maps.fuel;

public enum FieldType implements com.google.ag.bv {
    DESCRIPTION(1),
    END_DATETIME(2),
    EXPERIENCE_CATEGORY(3),
    LOCATION(4),
    NAME(5),
    START_DATETIME(6),
    WEBSITE(7);

    private final int value;
    /**
     * Always equal to value, since the constructor assigns both from one argument.
     */
    public final int number;

    FieldType(int value) {
        this.value = value;
        this.number = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Scans in declaration order: 3 gives EXPERIENCE_CATEGORY, while 0 or 8 gives null.
     */
    public static FieldType forNumber(int number) {
        for (FieldType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
