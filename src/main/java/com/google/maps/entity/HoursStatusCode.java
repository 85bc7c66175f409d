/*
 * Plain int constants 1 to 3 rather than an enum. forNumber uses 0 to mean no match, which works
 * only because no constant is 0; for example, forNumber(5) returns 0.
 */
package com.google.maps.entity;

public final class HoursStatusCode {
    public static final int UNKNOWN = 1;
    public static final int CLOSED_NOW = 2;
    public static final int OPEN_NOW = 3;

    private static final int[] VALUES = {UNKNOWN, CLOSED_NOW, OPEN_NOW};

    private HoursStatusCode() {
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
