/*
 * Singleton check that accepts a number only if CueType.forNumber finds it, so 1 and 2 pass and 0
 * fails.
 */
package com.google.maps.proto.routing;

final class CueTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new CueTypeVerifier();

    private CueTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return CueType.forNumber(number) != null;
    }
}
