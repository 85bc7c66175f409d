/*
 * Accepts a number when Mode2.forNumber maps it to nonzero, so 0, 1 and 2 pass and 3 fails.
 */
package com.google.ac.proto;

import com.google.ag.bx;

final class ModeVerifier2 implements bx {
    public static final bx INSTANCE = new ModeVerifier2();

    private ModeVerifier2() {
    }

    @Override // com.google.ag.bx
    public final boolean a(int number) {
        return Mode2.forNumber(number) != 0;
    }
}
