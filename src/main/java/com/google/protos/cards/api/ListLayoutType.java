/*
 * Defines four list layout constants numbered 1 to 4, with a lookup from number back to constant.
 */
package com.google.protos.cards.api;

public enum ListLayoutType implements com.google.ag.bv {
    HORIZONTAL_LIST_SCROLLABLE(1),
    VERTICAL_LIST(2),
    VERTICAL_LIST_NO_BACKGROUND_NO_MARGIN(3),
    VERTICAL_LIST_NO_MARGIN(4);

    private final int value;

    ListLayoutType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Runs a linear scan over values(), so forNumber(3) gives
     * VERTICAL_LIST_NO_BACKGROUND_NO_MARGIN, and 0 or 5 gives null.
     */
    public static ListLayoutType forNumber(int number) {
        for (ListLayoutType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
