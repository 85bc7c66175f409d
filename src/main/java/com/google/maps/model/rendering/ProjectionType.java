/*
 * Two projection constants numbered 1 and 2; forNumber scans values() in declaration order to find
 * the match.
 */
package com.google.maps.model.rendering;

public enum ProjectionType implements com.google.ag.bv {
    PROJECTION_SCREEN_ALIGNED(1),
    PROJECTION_WORLD_ALIGNED(2);

    private final int value;

    ProjectionType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static ProjectionType forNumber(int number) {
        for (ProjectionType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        // Unlisted numbers such as 0 or 3 give null, while forNumber(2) returns
        // PROJECTION_WORLD_ALIGNED.
        return null;
    }
}
