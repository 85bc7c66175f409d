/*
 * One constant, UNKNOWN_ALIAS_TYPE, numbered 0 and exposed both by a() and by the public number
 * field. forNumber maps the number back, and getVerifier returns the shared PlaceDefaultsVerifier.
 */
package com.google.maps.entity;

public enum PlaceDefaults implements com.google.ag.bv {
    UNKNOWN_ALIAS_TYPE(0);

    private final int value;
    public final int number;

    PlaceDefaults(int value) {
        this.value = value;
        this.number = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static PlaceDefaults forNumber(int number) {
        for (PlaceDefaults value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        // Reached for any number other than 0.
        return null;
    }

    public static com.google.ag.bx getVerifier() {
        return PlaceDefaultsVerifier.INSTANCE;
    }
}
