/*
 * Singleton check accepting 0 through 4, the numbers Accuracy.forNumber maps; 5 or -1 is rejected.
 */
package com.google.maps.gmm.proto3;

final class AccuracyVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new AccuracyVerifier();

    private AccuracyVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return Accuracy.forNumber(number) != null;
    }
}
