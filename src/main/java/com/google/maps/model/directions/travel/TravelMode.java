package com.google.maps.model.directions.travel;

/** Ordered as the callers' switches read the ordinals: drive, bicycle, walk, transit. */
public enum TravelMode implements com.google.ag.bv {
    DRIVE(0),
    BICYCLE(1),
    WALK(2),
    TRANSIT(3);

    private final int value;

    TravelMode(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static TravelMode forNumber(int number) {
        for (TravelMode value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
