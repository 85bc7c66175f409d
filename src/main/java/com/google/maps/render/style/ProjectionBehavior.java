/*
 * Enumerates one projection behavior, UNKNOWN_PROJECTION_BEHAVIOR with number 0; a() returns that
 * number and forNumber maps it back.
 */
package com.google.maps.render.style;

public enum ProjectionBehavior implements com.google.ag.bv {
    UNKNOWN_PROJECTION_BEHAVIOR(0);

    private final int value;

    ProjectionBehavior(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static ProjectionBehavior forNumber(int number) {
        // Only 0 maps to a constant, and every other number returns null.
        for (ProjectionBehavior value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
