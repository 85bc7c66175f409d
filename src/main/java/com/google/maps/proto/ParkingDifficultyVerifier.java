/*
 * Accepts an int exactly when ParkingDifficulty.forNumber finds a constant for it, so 0 to 3 pass
 * and 4 fails; one shared INSTANCE is exposed.
 */
package com.google.maps.proto;

final class ParkingDifficultyVerifier implements com.google.ag.bx {
    public static final com.google.ag.bx INSTANCE = new ParkingDifficultyVerifier();

    private ParkingDifficultyVerifier() {
    }

    @Override
    public final boolean a(int i) {
        return ParkingDifficulty.forNumber(i) != null;
    }
}
