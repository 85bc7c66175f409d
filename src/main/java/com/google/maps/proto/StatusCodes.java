/*
 * Translates status inputs 0, 2, 14 and 16 to the values 1, 3, 15 and 17, returning 0 for anything
 * else. It supplies the verifier built on that mapping and gives a name for a translated value.
 * Only OK_STATUS is public.
 */
package com.google.maps.proto;

import com.google.ag.bx;

public final class StatusCodes {
    public static final int OK_STATUS = 1;

    private static final int UNKNOWN_STATUS = 3;

    private static final int UNAVAILABLE = 15;

    private static final int UNAUTHENTICATED = 17;

    private static final int[] STATUS_INDEXES =
            { OK_STATUS, UNKNOWN_STATUS, UNAVAILABLE, UNAUTHENTICATED };

    public static bx getStatusVerifier() {
        return StatusVerifier2.INSTANCE;
    }

    // Maps a wire number to its status value, or 0 when unknown.
    public static int toInternalIndex(int statusCode) {
        switch (statusCode) {
            case 0:
                return OK_STATUS;
            case 2:
                return UNKNOWN_STATUS;
            case 14:
                return UNAVAILABLE;
            case 16:
                return UNAUTHENTICATED;
            default:
                return 0;
        }
    }

    /**
     * Expects the translated value, not the input. Input 14 maps to 15, whose name is UNAVAILABLE,
     * but passing 14 straight in reaches the default branch.
     */
    public static String getStatusName(int statusCode) {
        switch (statusCode) {
            case OK_STATUS /*1*/:
                return "";
            case UNKNOWN_STATUS /*3*/:
                return "UNKNOWN_STATUS";
            case UNAVAILABLE /*15*/:
                return "UNAVAILABLE";
            case UNAUTHENTICATED /*17*/:
                return "UNAUTHENTICATED";
            default:
                // This is the four-letter string, not a null reference.
                return "null";
        }
    }
}
