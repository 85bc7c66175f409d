/*
 * Enum of constants numbered 1 to 3, each holding its number both in the private value that a()
 * returns and in the public number field.
 */
package com.google.maps.proto;

public enum TravelModeType implements com.google.ag.bv {
    DRIVE(1),
    MULTIMODAL(2),
    TRANSIT(3);

    private final int value;
    public final int number;

    TravelModeType(int value) {
        this.value = value;
        this.number = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static TravelModeType forNumber(int number) {
        for (TravelModeType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        // 0, 4 or any other unmatched number gives null.
        return null;
    }
}
