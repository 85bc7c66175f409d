package com.google.common.logging.proto.navigation.event;

/**
 * Singleton check that accepts only numbers DisplayDensity.forNumber maps to a constant.
 */
final class DisplayDensityVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new DisplayDensityVerifier();

    private DisplayDensityVerifier() {
    }

    @Override
    public final boolean a(int number) {
        // True for 1, 2 and 3 only. For example, a(0) is false because forNumber(0) returns null.
        return DisplayDensity.forNumber(number) != null;
    }
}
