/*
 * Singleton bx whose a(number) is true only for numbers TargetType.forNumber recognizes, so only 1
 * passes.
 */
package com.google.maps.proto;

final class TargetTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new TargetTypeVerifier();

    private TargetTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return TargetType.forNumber(number) != null;
    }
}
