/*
 * a(number) is true only for 1, the single Priority value, because Priority.forNumber returns 0
 * when nothing matches.
 */
package com.google.au.proto.maps;

final class PriorityVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new PriorityVerifier();

    private PriorityVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return Priority.forNumber(number) != 0;
    }
}
