/*
 * Enum declaring no constants; forNumber therefore walks an empty values() array and returns null
 * for any number, while a returns a constant's stored int, which is also copied into number.
 */
package com.google.config.schema;

public enum SortOrder implements com.google.ag.bv {
;

    private final int value;
    public final int number;

    SortOrder(int value) {
        this.value = value;
        this.number = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static SortOrder forNumber(int number) {
        for (SortOrder value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
