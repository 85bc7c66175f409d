/*
 * True exactly when VeType has a constant for the int: 1 passes, 0 fails.
 */
package com.google.common.logging.ve;

final class VeTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new VeTypeVerifier();

    private VeTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return VeType.forNumber(number) != null;
    }
}
