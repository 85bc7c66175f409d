/*
 * Accepts a number when ParkingDifficulty.forNumber finds a constant, which happens for 0 alone,
 * so 1 or -1 are rejected.
 */
package com.google.maps.api;

final class ParkingDifficultyVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ParkingDifficultyVerifier();

    private ParkingDifficultyVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ParkingDifficulty.forNumber(number) != null;
    }
}
