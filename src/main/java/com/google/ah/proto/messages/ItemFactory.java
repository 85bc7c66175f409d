/*
 * Enum with a single constant, FREE_NAV_DESTINATIONS, numbered 1 and returned by a(); forNumber(1)
 * returns it and any other number returns null.
 */
package com.google.ah.proto.messages;

public enum ItemFactory implements com.google.ag.bv {
    FREE_NAV_DESTINATIONS(1);

    private final int value;

    ItemFactory(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static ItemFactory forNumber(int number) {
        for (ItemFactory value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
