/*
 * Accepts only 0, 1 and 2; any other number makes SemanticType.forNumber return null, so it fails.
 */
package com.google.maps.proto;

import com.google.ag.bx;

final class SemanticTypeVerifier implements bx {
    public static final bx INSTANCE = new SemanticTypeVerifier();

    private SemanticTypeVerifier() {
    }

    @Override
    public final boolean a(int i) {
        return SemanticType.forNumber(i) != null;
    }
}
