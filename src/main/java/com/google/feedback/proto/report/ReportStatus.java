/*
 * Two int constants, 1 and 2, plus a linear lookup that returns a number back when it is listed.
 */
package com.google.feedback.proto.report;

public final class ReportStatus {
    public static final int UNSPECIFIED = 1;
    public static final int SUCCESS = 2;

    private static final int[] VALUES = {UNSPECIFIED, SUCCESS};

    private ReportStatus() {
    }

    // The number itself when a constant has it, else 0.
    public static int forNumber(int number) {
        for (int value : VALUES) {
            if (value == number) {
                return value;
            }
        }
        // No constant equals 0, so 0 plainly means no match, and forNumber(3) returns 0.
        return 0;
    }
}
