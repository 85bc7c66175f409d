/*
 * Three side constants numbered 0 to 2, each storing its number in two fields, with a linear
 * lookup from number back to constant that yields null when none matches.
 */
package com.google.maps.routing.model;

public enum ManeuverSide implements com.google.ag.bv {
    SIDE_UNSPECIFIED(0),
    SIDE_LEFT(1),
    SIDE_RIGHT(2);

    private final int value;
    public final int number;

    ManeuverSide(int value) {
        this.value = value;
        this.number = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static ManeuverSide forNumber(int number) {
        for (ManeuverSide value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
