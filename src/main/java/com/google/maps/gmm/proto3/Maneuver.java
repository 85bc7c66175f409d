/*
 * Maneuver defines twelve int constants, 1 through 12, and forNumber, which turns an index from 0
 * to 11 into the constant one higher and any other int into 0. ManeuverVerifier calls forNumber
 * and treats 0 as a rejection, and Rect2 passes that verifier to its du.
 */
package com.google.maps.gmm.proto3;

public final class Maneuver {
    public static final int MANEUVER_1 = 1;
    public static final int MANEUVER_2 = 2;
    public static final int MANEUVER_3 = 3;
    public static final int MANEUVER_4 = 4;
    public static final int MANEUVER_5 = 5;
    public static final int MANEUVER_6 = 6;
    public static final int MANEUVER_7 = 7;
    public static final int MANEUVER_8 = 8;
    public static final int MANEUVER_9 = 9;
    public static final int MANEUVER_10 = 10;
    public static final int MANEUVER_11 = 11;
    private static final int MANEUVER_12 = 12;
    private static final int[] VALUES;

    static {
        VALUES = new int[] { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12 };
    }

    public static com.google.ag.bx getValueVerifier() {
        return ManeuverVerifier.INSTANCE;
    }

    // Maps a wire index to its constant, or 0 when the index is unknown.
    public static int forNumber(final int n) {
        // 0 is the not-found result. No constant here uses 0, so a caller can test for it.
        int n2 = 0;
        // Example: forNumber(11) gives 12, forNumber(12) gives 0 and forNumber(-1) gives 0, so the
        // value of MANEUVER_12 is not itself an accepted input.
        switch (n) {
            case 0: {
                n2 = 1;
                break;
            }
            case 1: {
                n2 = 2;
                break;
            }
            case 2: {
                n2 = 3;
                break;
            }
            case 3: {
                n2 = 4;
                break;
            }
            case 4: {
                n2 = 5;
                break;
            }
            case 5: {
                n2 = 6;
                break;
            }
            case 6: {
                n2 = 7;
                break;
            }
            case 7: {
                n2 = 8;
                break;
            }
            case 8: {
                n2 = 9;
                break;
            }
            case 9: {
                n2 = 10;
                break;
            }
            case 10: {
                n2 = 11;
                break;
            }
            case 11: {
                n2 = 12;
                break;
            }
        }
        return n2;
    }
}
