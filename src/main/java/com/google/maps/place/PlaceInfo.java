/*
 * PlaceInfo stores each constant's number twice, in the private value that a() returns and in the
 * public placeId. Both are set from one argument, so they always match, and DEFAULT has 0 in both.
 */
package com.google.maps.place;

public enum PlaceInfo implements com.google.ag.bv {
    DEFAULT(0);

    private final int value;
    public final int placeId;

    PlaceInfo(int value) {
        this.value = value;
        this.placeId = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static PlaceInfo forNumber(int number) {
        // When no constant carries the number, the scan ends and null is returned.
        for (PlaceInfo value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
