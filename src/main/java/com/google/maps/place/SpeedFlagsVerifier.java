/*
 * The shared INSTANCE accepts 0 and 1 and rejects every other number by checking
 * SpeedFlags.forNumber for null.
 */
package com.google.maps.place;

final class SpeedFlagsVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new SpeedFlagsVerifier();

    private SpeedFlagsVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return SpeedFlags.forNumber(number) != null;
    }
}
