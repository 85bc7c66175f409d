package com.google.maps.proto;

/** The category of the place that a riddler question is about. */
public enum wd implements com.google.ag.bv {
    UNKNOWN_CATEGORY(0);

    private final int value;

    wd(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /** The constant with this number, or null. */
    public static wd a(int number) {
        for (wd value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
