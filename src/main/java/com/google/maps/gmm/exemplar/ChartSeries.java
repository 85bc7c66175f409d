/*
 * Plain int constants 1 to 3, plus a lookup that checks a number against them.
 */
package com.google.maps.gmm.exemplar;

public final class ChartSeries {
    public static final int DISMISSED = 1;
    public static final int QUESTION = 2;
    public static final int RATING = 3;

    private static final int[] VALUES = {DISMISSED, QUESTION, RATING};

    private ChartSeries() {
    }

    // The number itself when a constant has it, else 0.
    public static int forNumber(int number) {
        // Linear scan of the three values; forNumber(2) gives 2, and forNumber(7) gives 0.
        for (int value : VALUES) {
            if (value == number) {
                return value;
            }
        }
        return 0;
    }
}
