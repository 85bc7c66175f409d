package com.google.maps.proto;

/**
 * Accepts a number only when PriorityEnum.forNumber maps it to nonzero, i.e. 0 or 1.
 */
final class PriorityVerifier implements com.google.ag.bx {
    public static final com.google.ag.bx INSTANCE = new PriorityVerifier();

    private PriorityVerifier() {

    }

    @Override
    public final boolean a(int i) {
        return PriorityEnum.forNumber(i) != 0;
    }
}
