package com.google.maps.routing.model;

public enum DrivingSide implements com.google.ag.bv {
    LEFT(1);

    private final int value;

    DrivingSide(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static DrivingSide forNumber(int number) {
        for (DrivingSide value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
