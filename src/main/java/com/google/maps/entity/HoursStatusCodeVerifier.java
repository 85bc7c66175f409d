/*
 * Accepts a number when HoursStatusCode.forNumber returns nonzero, so 1 to 3 pass and 0 or 4 fail.
 */
package com.google.maps.entity;

final class HoursStatusCodeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new HoursStatusCodeVerifier();

    private HoursStatusCodeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return HoursStatusCode.forNumber(number) != 0;
    }
}
