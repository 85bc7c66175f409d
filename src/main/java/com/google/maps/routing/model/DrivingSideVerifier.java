/*
 * Shared verifier accepting only 0, 1 and 2, the numbers DrivingSide.forNumber resolves.
 */
package com.google.maps.routing.model;

final class DrivingSideVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new DrivingSideVerifier();

    private DrivingSideVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return DrivingSide.forNumber(number) != null;
    }
}
