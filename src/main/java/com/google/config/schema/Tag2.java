/*
 * Enum with no constants: forNumber finds no match in values() and returns null for every input,
 * while a and number both report the constructor's int.
 */
package com.google.config.schema;

public enum Tag2 implements com.google.ag.bv {
;

    private final int value;
    public final int number;

    Tag2(int value) {
        this.value = value;
        this.number = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static Tag2 forNumber(int number) {
        for (Tag2 value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
