/*
 * Shared verifier whose a accepts exactly the numbers stateFromNumber maps, 0 to 3; 4 maps to 0,
 * so a(4) is false.
 */
package com.google.archive.toggle.proto;

import com.google.ag.bx;

final class ToggleStateVerifier implements bx {
    public static final bx INSTANCE = new ToggleStateVerifier();

    private ToggleStateVerifier() {
    }

    @Override // com.google.ag.bx
    public final boolean a(int number) {
        return ToggleState.stateFromNumber(number) != 0;
    }
}
