/*
 * Enum with one constant, USER_PROVIDED = 1, held in both value and number and returned by a().
 */
package com.google.maps.proto;

public enum SourceType implements com.google.ag.bv {
    USER_PROVIDED(1);

    private final int value;
    public final int number;

    SourceType(int value) {
        this.value = value;
        this.number = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static SourceType forNumber(int number) {
        for (SourceType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        // Unmatched numbers such as 0 or 2 end here and give null.
        return null;
    }
}
