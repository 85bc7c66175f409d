/*
 * Shared predicate through INSTANCE. a is true only for 1, the one number DelayCategory.forNumber
 * recognises.
 */
package com.google.maps.proto.routing;

final class DelayCategoryVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new DelayCategoryVerifier();

    private DelayCategoryVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return DelayCategory.forNumber(number) != null;
    }
}
