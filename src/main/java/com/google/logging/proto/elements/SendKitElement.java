/*
 * Four constants numbered 0 to 3; a() gives a constant's number and forNumber maps a number back.
 */
package com.google.logging.proto.elements;

public enum SendKitElement implements com.google.ag.bv {
    SELECTED_DEFAULT(0),
    SELECTED_ALTERNATE(1),
    UNSELECTED_ALTERNATE(2),
    UNSELECTED_DEFAULT(3);

    private final int value;

    SendKitElement(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Linear scan over values(); for example 3 gives UNSELECTED_DEFAULT and 4 gives null.
     */
    public static SendKitElement forNumber(int number) {
        for (SendKitElement value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
