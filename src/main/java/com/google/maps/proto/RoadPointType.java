/*
 * Lists the RoadPointType numbers 1 and 2; forNumber maps an int to itself if listed, else to 0,
 * which no constant uses.
 */
package com.google.maps.proto;

public final class RoadPointType {
    public static final int DEFAULT_TYPE = 1;
    public static final int BOOLEAN = 2;

    private static final int[] VALUES = {DEFAULT_TYPE, BOOLEAN};

    private RoadPointType() {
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
