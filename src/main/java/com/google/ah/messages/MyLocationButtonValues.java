/*
 * Holds the button numbers 1, 2 and 3, a zero-based lookup from index to number, and the shared
 * descriptor that MapUiConfig uses.
 */
package com.google.ah.messages;

public final class MyLocationButtonValues {
    public static final int IDLE = 1;
    private static final int TRACKING = 2;
    public static final int COMPASS_TRACKING = 3;
    private static final int VALUES[] = new int[]{IDLE, TRACKING, COMPASS_TRACKING};

    public static com.google.ag.bx getDescriptor() {
        return MyLocationButtonValuesVerifier.INSTANCE;
    }

    // Maps a zero-based index to its value; unknown indexes give 0.
    public static int valueForNumber(int number) {
        switch (number) {
            case 0:
                return IDLE;
            case 1:
                return TRACKING;
            case 2:
                return COMPASS_TRACKING;
            default:
                return 0;
        }
    }
}
