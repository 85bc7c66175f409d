/*
 * Enum numbering TYPE_ADDRESS 1 through TYPE_TO_ROAD_NAME 4. a() returns the number, and forNumber
 * scans values(), so 3 gives TYPE_TITLE while 0 or 5 gives null.
 */
package com.google.maps.proto.routing;

public enum SignageType implements com.google.ag.bv {
    TYPE_ADDRESS(1),
    TYPE_FOLLOW_ROAD_NAME(2),
    TYPE_TITLE(3),
    TYPE_TO_ROAD_NAME(4);

    private final int value;

    SignageType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static SignageType forNumber(int number) {
        for (SignageType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
