/*
 * Enum with no constants, so values() is empty, forNumber returns null for every number, and
 * nameOf always falls back to the decimal text.
 */
package com.google.maps.rendering.proto;

public enum VertexEncoding implements com.google.ag.bv {
;

    private final int value;

    VertexEncoding(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static VertexEncoding forNumber(int number) {
        for (VertexEncoding value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    /** The constant's name, or the number itself when none has it. */
    public static String nameOf(int number) {
        VertexEncoding value = forNumber(number);
        // For example, nameOf(-3) returns the string -3.
        return value != null ? value.name() : Integer.toString(number);
    }
}
