/*
 * Holds six int state constants, FIRST through SIXTH, valued 1 to 6, plus a mapping to array
 * positions.
 */
package com.google.android.apps.gmm.traffic.notification;

final class TrafficNotificationType {
    public static final int FIRST = 1;
    public static final int SECOND = 2;
    public static final int THIRD = 3;
    public static final int FOURTH = 4;
    public static final int FIFTH = 5;
    public static final int SIXTH = 6;

    static {
        int[] values = {FIRST, SECOND, THIRD, FOURTH, FIFTH, SIXTH};
    }

    // Converts a one-based value to a zero-based index.
    static int toIndex(int state) {
        // SIXTH maps to 5; zero is rejected because throw null raises a NullPointerException.
        if (state != 0) {
            return state - 1;
        }
        throw null;
    }
}
