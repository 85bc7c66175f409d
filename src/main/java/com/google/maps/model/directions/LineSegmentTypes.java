package com.google.maps.model.directions;

public final class LineSegmentTypes {
    public static final int ICON_TYPE = 1;

    private static final int[] VALUES = {ICON_TYPE};

    private LineSegmentTypes() {
    }

    // The number itself when a constant has it, else 0.
    public static int forNumber(int number) {
        for (int value : VALUES) {
            if (value == number) {
                return value;
            }
        }
        return 0;
    }
}
