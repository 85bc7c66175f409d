/*
 * Numbers five input kinds 1 to 5 in declaration order; forNumber(3) returns PARAGRAPH, and 0 or 6
 * return null.
 */
package com.google.au.proto.ugc;

public enum InputType implements com.google.ag.bv {
    BOOLEAN_INPUT(1),
    IMAGES(2),
    PARAGRAPH(3),
    STRING_INPUT(4),
    TITLE(5);

    private final int value;
    /**
     * A public copy set from the same argument as value, so number and a() always agree.
     */
    public final int number;

    InputType(int value) {
        this.value = value;
        this.number = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static InputType forNumber(int number) {
        for (InputType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
