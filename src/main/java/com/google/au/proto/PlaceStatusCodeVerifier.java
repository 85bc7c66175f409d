/*
 * Accepts a number when PlaceStatusCode.forNumber gives nonzero, so a(0) to a(5) are true and a(6)
 * is false.
 */
package com.google.au.proto;

final class PlaceStatusCodeVerifier implements com.google.ag.bx {
    public static final com.google.ag.bx INSTANCE = new PlaceStatusCodeVerifier();

    private PlaceStatusCodeVerifier() {
    }

    @Override
    public final boolean a(int value) {
        return PlaceStatusCode.forNumber(value) != 0;
    }
}
