/*
 * Seven int constants numbered 1 through 7, with no instances, and a lookup that tells whether a
 * given number is one of them.
 */
package com.google.photos.upload;

public final class LogEvent {
    public static final int DELETE_FAILURE = 1;
    public static final int FAILURE = 2;
    public static final int IMPORT_FAILURE = 3;
    public static final int IMPORT_SUCCESS = 4;
    public static final int OTHER_OPERATION_FAILURE = 5;
    public static final int SUCCESS = 6;
    public static final int TRANSIENT_FAILURE = 7;

    /**
     * forNumber scans this array in order, so a constant left out of it makes forNumber return 0;
     * for example forNumber(4) gives 4 and forNumber(9) gives 0.
     */
    private static final int[] VALUES = {DELETE_FAILURE, FAILURE, IMPORT_FAILURE, IMPORT_SUCCESS, OTHER_OPERATION_FAILURE, SUCCESS, TRANSIENT_FAILURE};

    private LogEvent() {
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
