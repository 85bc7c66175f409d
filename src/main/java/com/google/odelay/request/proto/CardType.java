/*
 * Numbers three card types 1 to 3, FREE_NAV_DESTINATIONS, ROVER and SEARCH, and maps numbers back
 * to constants through forNumber.
 */
package com.google.odelay.request.proto;

public enum CardType implements com.google.ag.bv {
    FREE_NAV_DESTINATIONS(1),
    ROVER(2),
    SEARCH(3);

    private final int value;
    public final int number;

    CardType(int value) {
        this.value = value;
        this.number = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * forNumber(2) returns ROVER, while 0 or 4 returns null after a full scan.
     */
    public static CardType forNumber(int number) {
        for (CardType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
