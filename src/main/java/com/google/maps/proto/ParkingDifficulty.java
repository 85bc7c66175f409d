/*
 * Enumerates four constants numbered 0 to 3, each holding the int that a() returns, with forNumber
 * mapping an int back to its constant.
 */
package com.google.maps.proto;

public enum ParkingDifficulty
        implements com.google.ag.bv {
    UNKNOWN_PARKING_DIFFICULTY(0),
    EASY(1),
    MEDIUM(2),
    HARD(3);

    private final int value;

    @Override
    public final int a() {
        return this.value;
    }

    public static ParkingDifficulty forNumber(int i) {
        if (i == 0) {
            return UNKNOWN_PARKING_DIFFICULTY;
        }
        if (i == 1) {
            return EASY;
        }
        if (i == 2) {
            return MEDIUM;
        }
        // Any number outside 0 to 3, such as 4 or -1, yields null, and ParkingDifficultyVerifier
        // uses that null to reject it.
        if (i != 3) {
            return null;
        }
        return HARD;
    }

    public static com.google.ag.bx verifier() {
        return ParkingDifficultyVerifier.INSTANCE;
    }

    ParkingDifficulty(int i) {
        this.value = i;
    }
}
