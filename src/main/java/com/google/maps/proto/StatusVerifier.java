package com.google.maps.proto;

/**
 * Accepts a number exactly when StatusEnum.forNumber maps it to nonzero, so 0 to 2 pass.
 */
final class StatusVerifier implements com.google.ag.bx {
    public static final com.google.ag.bx INSTANCE = new StatusVerifier();

    private StatusVerifier() {

    }

    @Override
    public final boolean a(int i) {
        return StatusEnum.forNumber(i) != 0;
    }
}
