package com.google.maps.proto.status;

/**
 * Passes only the number 1, the one value StatusKind.forNumber maps to a constant; INSTANCE is
 * shared.
 */
final class StatusKindVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new StatusKindVerifier();

    private StatusKindVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return StatusKind.forNumber(number) != null;
    }
}
