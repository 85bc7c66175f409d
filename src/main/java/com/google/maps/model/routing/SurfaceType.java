/*
 * Enum keyed by int codes: a() returns a constant's code, forNumber scans values() and returns
 * null when nothing matches, and valueVerifier hands out the shared checker.
 */
package com.google.maps.model.routing;

public enum SurfaceType implements com.google.ag.bv {
;

    private final int value;

    SurfaceType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static SurfaceType forNumber(int number) {
        for (SurfaceType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        // No constants are declared, so every number, 0 included, reaches this null.
        return null;
    }

    public static com.google.ag.bx valueVerifier() {
        return SurfaceTypeVerifier.INSTANCE;
    }
}
