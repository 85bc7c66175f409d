/*
 * Singleton that answers true for a number only when PriorityType.forNumber resolves it to a
 * constant.
 */
package com.google.maps.proto.entity;

final class PriorityTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new PriorityTypeVerifier();

    private PriorityTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return PriorityType.forNumber(number) != null;
    }
}
