/*
 * Singleton check that accepts a number exactly when StopStatus.forNumber returns a constant for
 * it.
 */
package com.google.schema.proto.data;

final class StopStatusVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new StopStatusVerifier();

    private StopStatusVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return StopStatus.forNumber(number) != null;
    }
}
