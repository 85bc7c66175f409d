/*
 * A stateless singleton whose a(number) is true only for the numbers TilePriority.forNumber maps,
 * 1 and 2; a(3) is false.
 */
package com.google.maps.proto;

final class TilePriorityVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new TilePriorityVerifier();

    private TilePriorityVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return TilePriority.forNumber(number) != null;
    }
}
