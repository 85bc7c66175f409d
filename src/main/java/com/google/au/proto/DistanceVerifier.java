/*
 * Accepts exactly the numbers Distance.forNumber resolves, so a(1) is true and a(0) or a(2) is
 * false.
 */
package com.google.au.proto;

final class DistanceVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new DistanceVerifier();

    private DistanceVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return Distance.forNumber(number) != null;
    }
}
