package com.google.maps.proto.routing;

/**
 * Relies on ExitType.forNumber returning 0 for unknown numbers. Only 1 passes, so a(1) is true and
 * a(0) is false.
 */
final class ExitTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ExitTypeVerifier();

    private ExitTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ExitType.forNumber(number) != 0;
    }
}
