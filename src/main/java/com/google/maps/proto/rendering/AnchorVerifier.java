/*
 * A singleton whose a accepts a number only when Anchor.forNumber finds a constant for it, so only
 * 1 passes.
 */
package com.google.maps.proto.rendering;

final class AnchorVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new AnchorVerifier();

    private AnchorVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return Anchor.forNumber(number) != null;
    }
}
