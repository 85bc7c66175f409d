/*
 * Holds int constants DEFAULT and DEPARTMENTS, set to 1 and 2. forNumber returns a matching number
 * as is and 0 otherwise, so forNumber(0) and forNumber(3) both give 0.
 */
package com.google.au.proto.place;

public final class GroupType {
    public static final int DEFAULT = 1;
    public static final int DEPARTMENTS = 2;

    private static final int[] VALUES = {DEFAULT, DEPARTMENTS};

    private GroupType() {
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
