/*
 * Pairs UNKNOWN_ITEM_TYPE with 0 and number with 1, and exposes each constant's value through a().
 */
package com.google.maps.protos.saves;

public enum ItemType implements com.google.ag.bv {
    UNKNOWN_ITEM_TYPE(0),
    number(1);

    private final int value;

    ItemType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Returns the constant whose value equals number by scanning values(), so 2 or any other
     * unlisted value yields null.
     */
    public static ItemType forNumber(int number) {
        for (ItemType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
