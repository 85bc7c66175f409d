/*
 * Reports a number valid when Speed.forNumber finds it; with no Speed constants, a returns false.
 */
package com.google.au.proto;

final class SpeedVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new SpeedVerifier();

    private SpeedVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return Speed.forNumber(number) != null;
    }
}
