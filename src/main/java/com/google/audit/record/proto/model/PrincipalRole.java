/*
 * Role number constants; forNumber returns a number only if a constant has it.
 */
package com.google.audit.record.proto.model;

public final class PrincipalRole {
    public static final int ACTOR = 1;
    public static final int OWNER = 2;

    private static final int[] VALUES = {ACTOR, OWNER};

    private PrincipalRole() {
    }

    // The number itself when a constant has it, else 0.
    public static int forNumber(int number) {
        // Linear scan: forNumber(2) returns 2, while forNumber(3) falls through to 0.
        for (int value : VALUES) {
            if (value == number) {
                return value;
            }
        }
        return 0;
    }
}
