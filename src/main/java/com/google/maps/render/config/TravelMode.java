package com.google.maps.render.config;

public enum TravelMode implements com.google.ag.bv {
    TYPE_ALL(1);

    /** Finds a value by its number, for the extensions whose values are travel modes. */
    public static final com.google.ag.bw<TravelMode> valueMap = TravelMode::forNumber;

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
