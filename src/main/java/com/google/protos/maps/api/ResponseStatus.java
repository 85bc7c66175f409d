/*
 * Three int status codes, 1 to 3, in a non-instantiable holder with a membership lookup.
 */
package com.google.protos.maps.api;

public final class ResponseStatus {
    public static final int UNKNOWN_STATUS = 1;
    public static final int SILENT_FAILURE = 2;
    public static final int SUCCESS = 3;

    private static final int[] VALUES = {UNKNOWN_STATUS, SILENT_FAILURE, SUCCESS};

    private ResponseStatus() {
    }

    // The number itself when a constant has it, else 0.
    public static int forNumber(int number) {
        for (int value : VALUES) {
            if (value == number) {
                return value;
            }
        }
        // 0 can mark a miss because no constant equals 0; forNumber(5) returns 0.
        return 0;
    }
}
