/*
 * Holds five int constants numbered 1 to 5 and maps wire numbers 0 to 4 onto them, each to itself
 * plus one, with 0 for anything else. TripStatusVerifier turns that mapping into an accept test,
 * and TripInfo passes the verifier into its du through getVerifier.
 */
package com.google.maps.routing2;

public final class TripStatus {
    public static final int TRIP_STATUS_DONE;
    private static final int TRIP_STATUS_2;
    private static final int TRIP_STATUS_3;
    public static final int TRIP_STATUS_ACTIVE;
    private static final int TRIP_STATUS_5;
    private static final int[] TRIP_STATUS_VALUES;

    static {
        TRIP_STATUS_DONE = 1;
        TRIP_STATUS_2 = 2;
        TRIP_STATUS_3 = 3;
        TRIP_STATUS_ACTIVE = 4;
        TRIP_STATUS_5 = 5;
        TRIP_STATUS_VALUES = new int[]{TRIP_STATUS_DONE, TRIP_STATUS_2, TRIP_STATUS_3, TRIP_STATUS_ACTIVE, TRIP_STATUS_5};
    }

    public static com.google.ag.bx getVerifier() {
        return TripStatusVerifier.INSTANCE;
    }

    // Maps a wire number to its 1-based constant, or 0 if unknown.
    public static int forNumber(int value) {
        switch(value) {
            case 0: {
                // Cases 0 to 2 return literal numbers that equal the values the static block gives
                // TRIP_STATUS_DONE, TRIP_STATUS_2 and TRIP_STATUS_3, so changing those assignments
                // means changing these returns too.
                return 1;
            }
            case 1: {
                return 2;
            }
            case 2: {
                return 3;
            }
            case 3: {
                return TripStatus.TRIP_STATUS_ACTIVE;
            }
            case 4: {
                return TripStatus.TRIP_STATUS_5;
            }
        }

        // 0 can mean unknown because every constant is at least 1. Example: forNumber(4) returns 5
        // and forNumber(5) returns 0.
        return 0;
    }
}
