/*
 * Enum of place card kinds numbered 1 to 4 (DINING, HOTEL, HOTEL_CHAIN, RICH); a() returns the
 * number.
 */
package com.google.maps.fuel;

public enum PlaceCardType implements com.google.ag.bv {
    DINING(1),
    HOTEL(2),
    HOTEL_CHAIN(3),
    RICH(4);

    private final int value;

    PlaceCardType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Scans values(); forNumber(3) returns HOTEL_CHAIN and forNumber(5) returns null.
     */
    public static PlaceCardType forNumber(int number) {
        for (PlaceCardType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
